// Stand-in for Minecraft's FireworkRocketEntity (the host; not served here): only what the mod calls.
package net.minecraft;

public record class_1671(class_3218 world, double x, double y, double z, class_1799 stack) {
    @Override
    public String toString() {
        return String.format("firework_rocket at %.2f %.2f %.2f carrying %s", x, y, z, stack);
    }
}
