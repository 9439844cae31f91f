/*
 * Registers the two sync payload types for server-to-client play traffic and installs client
 * handlers that copy each received payload's fields into the static ClientGameState fields. Fabric
 * expects a payload type to be registered before a receiver for it, so registerS2CPayloads has to
 * run before registerClientReceivers. Each handler passes its work to the client thread, so the
 * static fields are written only there.
 */
package com.brivavio.task_master.network;

import com.brivavio.task_master.client.ClientGameState;
import com.brivavio.task_master.network.payload.GameStateSyncPayload;
import com.brivavio.task_master.network.payload.QuestSyncPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

/**
 * Handles networking registration for TaskMaster.
 */
public class ModNetworking {

    /**
     * Registers S2C (server-to-client) payload codecs.
     */
    public static void registerS2CPayloads() {
        PayloadTypeRegistry.playS2C().register(QuestSyncPayload.ID, QuestSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(GameStateSyncPayload.ID, GameStateSyncPayload.CODEC);
    }

    /**
     * Client-side receiver registration.
     * Updates ClientGameState when the server sends sync packets.
     */
    public static void registerClientReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(QuestSyncPayload.ID, (payload, context) -> {
            // The receiver lambda is called off the main client thread, so the assignment is
            // queued with execute and runs on the client thread.
            context.client().execute(() -> ClientGameState.questText = payload.questText());
        });

        ClientPlayNetworking.registerGlobalReceiver(GameStateSyncPayload.ID, (payload, context) -> {
            // All seven fields are set inside one queued task, so other code on the client thread
            // never sees a mix of old and new values from the same packet.
            context.client().execute(() -> {
                ClientGameState.gameActive = payload.gameActive();
                ClientGameState.yourTurn = payload.yourTurn();
                ClientGameState.currentPlayerName = payload.currentPlayerName();
                ClientGameState.currentPlayerUuid = payload.currentPlayerUuid();
                ClientGameState.countdownSeconds = payload.countdownSeconds();
                ClientGameState.activeSneaking = payload.activeSneaking();
                ClientGameState.activeSprinting = payload.activeSprinting();
            });
        });
    }
}
