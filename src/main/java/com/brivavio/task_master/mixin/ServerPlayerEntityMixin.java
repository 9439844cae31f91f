/*
 * Runs at the start of every server-side player tick and holds waiting participants in place. The
 * three early returns let players outside an active game, non-participants and the active player
 * tick normally. Any other participant is pinned to the position and angles stored for them in
 * TaskMasterGame's frozen-position map.
 */
package com.brivavio.task_master.mixin;

import com.brivavio.task_master.TaskMasterGame;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_3222 self = (class_3222) (Object) this;
        TaskMasterGame game = TaskMasterGame.getInstance();

        if (!game.isGameActive()) {
            return;
        }

        if (!game.isParticipant(self.method_5667())) {
            return;
        }

        if (game.isActivePlayer(self.method_5667())) {
            return;
        }

        // This player is waiting for their turn - freeze them
        Map<UUID, double[]> frozenPositions = game.getFrozenPositions();
        double[] frozenPos = frozenPositions.get(self.method_5667());
        // A player with no stored entry is left free to move.
        if (frozenPos != null) {
            // Reset velocity and position
            self.method_18800(0, self.method_18798().field_1351, 0);
            // Moves the player back to the stored x, y and z on every tick. Array entries 3 and 4
            // are passed as the two float angle arguments, so each stored array needs at least
            // five values.
            self.method_48105(
                self.method_51469(),
                frozenPos[0],
                frozenPos[1],
                frozenPos[2],
                Set.of(),
                (float) frozenPos[3],
                (float) frozenPos[4],
                false
            );
        }
    }
}
