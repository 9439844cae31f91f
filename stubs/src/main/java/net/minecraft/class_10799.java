// Stand-in for Minecraft's RenderPipelines (a pipeline is its name here) (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_10799 {
    public static final String field_56883 = "gui_textured";
}
