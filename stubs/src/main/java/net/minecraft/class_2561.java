// Stand-in for Minecraft's Text (the host; not served here): only what the mod calls.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }
}
