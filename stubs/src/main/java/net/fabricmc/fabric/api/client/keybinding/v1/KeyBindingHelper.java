// Stand-in for Fabric API's KeyBindingHelper (the host; not served here): only what the mod calls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /** The binding already listens for its key once made; this hands it back for the mod to poll. */
    public static class_304 registerKeyBinding(class_304 binding) {
        return binding;
    }
}
