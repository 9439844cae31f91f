// Stand-in for Minecraft's InGameHud (the host; not served here): only what the mod calls.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    /** Draws the hotbar, then the HUD callbacks, as Fabric API's hook into this method does. */
    public void method_1753(class_332 context, class_9779 tickCounter) {
        int center = context.method_51421() / 2;
        context.method_25294(center - 91, context.method_51443() - 22, center + 91, context.method_51443(), 0x80000000);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }
}
