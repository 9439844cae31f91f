// Stand-in for Minecraft's ClientPlayerEntity (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_746 {
    public class_744 field_3913 = new class_744();
    public double x, z;

    /** Reads the keyboard into its input, then moves the player a step for each direction held. */
    public void method_6007() {
        field_3913.method_3129();
        class_10185 held = field_3913.field_54155;
        x += (held.left() ? 0.1 : 0) - (held.right() ? 0.1 : 0);
        z += (held.forward() ? 0.1 : 0) - (held.backward() ? 0.1 : 0);
    }
}
