package com.brivavio.task_master.mixin;

import com.brivavio.task_master.client.ClientGameState;

import net.minecraft.class_10185;
import net.minecraft.class_744;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class ClientPlayerEntityMixin {

    @Shadow
    public class_744 field_3913;

    @Inject(method = "method_6007", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_744;method_3129()V", shift = At.Shift.AFTER))
    private void onTickMovement(CallbackInfo ci) {
        // Runs right after the movement tick reads the keyboard, so the all-false input replaces
        // the keys just read before the tick applies them.
        if (ClientGameState.isWaiting()) {
            // Block all movement inputs by creating empty PlayerInput
            field_3913.field_54155 = new class_10185(false, false, false, false, false, false, false);
        }
    }
}
