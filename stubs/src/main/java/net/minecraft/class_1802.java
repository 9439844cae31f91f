// Stand-in for Minecraft's Items (an item is its id here) (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_1802 {
    public static final String field_8639 = "firework_rocket";
}
