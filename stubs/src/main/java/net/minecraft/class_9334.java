// Stand-in for Minecraft's DataComponentTypes (a component type is its id here) (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_9334 {
    public static final String field_49616 = "fireworks";
}
