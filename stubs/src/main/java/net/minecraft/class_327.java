// Stand-in for Minecraft's TextRenderer (a fixed width per character) (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
