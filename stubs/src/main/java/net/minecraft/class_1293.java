// Stand-in for Minecraft's StatusEffectInstance (its effect named by id) (the host; not served here): only what the mod calls.
package net.minecraft;

public record class_1293(String method_5579) {
}
