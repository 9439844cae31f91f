// Stand-in for Minecraft's Window (a fixed scaled size) (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_1041 {
    public int method_4486() {
        return 320;
    }

    public int method_4502() {
        return 240;
    }
}
