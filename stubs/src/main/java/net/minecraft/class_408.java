// Stand-in for Minecraft's ChatScreen (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_408 extends class_437 {
    /** Would lay out the chat field; the stand-in draws no widgets. */
    @Override
    protected void method_25426() {
    }
}
