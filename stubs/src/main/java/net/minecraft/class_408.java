// Stand-in for Minecraft's ChatScreen (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_408 extends class_437 {
    public String field_2382;

    @Override
    protected void method_25426() {
        field_2382 = "";
    }
}
