// Stand-in for Minecraft's CommandRegistryAccess (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_7157 {
}
