// Stand-in for Minecraft's DrawContext: prints each call (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_332 {
    private final class_1041 window;

    public class_332(class_1041 window) {
        this.window = window;
    }

    public int method_51421() {
        return window.method_4486();
    }

    public int method_51443() {
        return window.method_4502();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("[draw] fill %d %d %d %d %08X%n", x1, y1, x2, y2, color);
    }

    /**
     * The shadow flag and the renderer are ignored in this stub, while Minecraft draws a drop
     * shadow when shadow is true.
     */
    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("[draw] text \"%s\" %d %d %08X%n", text, x, y, color);
    }

    public void method_25302(String pipeline, class_2960 texture, int x, int y, float u, float v, int width,
                             int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        System.out.printf("[draw] texture %s %d %d %dx%d from %.0f %.0f%n", texture, x, y, width, height, u, v);
    }
}
