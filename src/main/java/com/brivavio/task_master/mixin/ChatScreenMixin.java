/*
 * Stops the chat screen from opening on this client while it waits for its turn, by cancelling the
 * screen's init and then closing the screen.
 */
package com.brivavio.task_master.mixin;

import com.brivavio.task_master.client.ClientGameState;

import net.minecraft.class_310;
import net.minecraft.class_408;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_408.class)
public class ChatScreenMixin {

    @Inject(method = "method_25426", at = @At("HEAD"), cancellable = true)
    private void onInit(CallbackInfo ci) {
        if (ClientGameState.isWaiting()) {
            // Close the screen immediately on init by executing on main thread
            class_310 client = class_310.method_1551();
            // Going through execute runs the close as a later task on the client thread, so the
            // screen is not replaced while it is still being set up.
            client.execute(() -> client.method_1507(null));
            ci.cancel();
        }
    }
}
