/*
 * Hooks the end of the in-game HUD render. While this client waits for its turn, a black fill and
 * the Task Master overlay are drawn last, on top of everything the HUD itself drew.
 */
package com.brivavio.task_master.mixin;

import com.brivavio.task_master.client.ClientGameState;
import com.brivavio.task_master.client.TaskMasterHud;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {

    @Inject(method = "method_1753", at = @At("RETURN"))
    private void onRender(class_332 drawContext, class_9779 tickCounter, CallbackInfo ci) {
        if (ClientGameState.isWaiting()) {
            // Cover the entire screen with black
            int width = drawContext.method_51421();
            // The fill uses the draw context's own size. TaskMasterHud.render then fills again
            // using the window's scaled size before drawing the face, the countdown and the status
            // lines.
            int height = drawContext.method_51443();
            drawContext.method_25294(0, 0, width, height, 0xFF000000);
            TaskMasterHud.render(drawContext, tickCounter);
        }
    }
}
