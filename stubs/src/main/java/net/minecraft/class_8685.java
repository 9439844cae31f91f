// Stand-in for Minecraft's SkinTextures (the host; not served here): only what the mod calls.
package net.minecraft;

public record class_8685(Texture comp_1626) {
    public record Texture(class_2960 comp_3627) {
    }
}
