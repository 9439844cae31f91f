// Stand-in for Minecraft's Input (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_744 {
    public class_10185 field_54155 = new class_10185(false, false, false, false, false, false, false);
    /** The movement keys the keyboard holds. */
    public class_10185 keys = field_54155;

    /** Reads the held keys into the player's input. */
    public void method_3129() {
        field_54155 = keys;
    }
}
