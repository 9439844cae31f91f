/*
 * While this client waits for its turn, the debug overlay's render method is cancelled at its
 * start. As a result, none of its text is drawn over the black waiting screen.
 */
package com.brivavio.task_master.mixin;

import com.brivavio.task_master.client.ClientGameState;

import net.minecraft.class_332;
import net.minecraft.class_340;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_340.class)
public class DebugHudMixin {

    @Inject(method = "method_1846", at = @At("HEAD"), cancellable = true)
    private void onRender(class_332 drawContext, CallbackInfo ci) {
        if (ClientGameState.isWaiting()) {
            // Completely cancel debug HUD rendering to hide biome, light level, etc.
            ci.cancel();
        }
    }
}
