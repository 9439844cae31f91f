// Stand-in for Minecraft's RenderTickCounter (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_9779 {
}
