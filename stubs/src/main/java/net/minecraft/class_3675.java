// Stand-in for Minecraft's InputUtil (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
