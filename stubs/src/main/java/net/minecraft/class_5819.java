// Stand-in for Minecraft's Random (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public double method_43058() {
        return nextDouble();
    }
}
