// Stand-in for Minecraft's Screen (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_437 {
    protected void method_25426() {
    }
}
