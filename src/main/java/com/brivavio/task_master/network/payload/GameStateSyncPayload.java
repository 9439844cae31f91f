/*
 * Carries the server's game state to the client as seven values: whether a game is running,
 * whether it is this client's turn, the current player's name and UUID string, a countdown in
 * seconds, and two movement flags. ID names the payload and CODEC turns it to and from a buffer.
 * ModNetworking registers both and copies each decoded record into ClientGameState.
 */
package com.brivavio.task_master.network.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * S2C: Server → Client — active player name, your turn, game active flags.
 */
public record GameStateSyncPayload(
        boolean gameActive,
        boolean yourTurn,
        String currentPlayerName,
        String currentPlayerUuid,
        int countdownSeconds,
        boolean activeSneaking,
        boolean activeSprinting
) implements class_8710 {

    /**
     * The payload is identified by namespace "task_master" and path "game_state_sync". Codec
     * registration and the client receiver both use this same constant, so they always refer to
     * one payload type.
     */
    public static final class_8710.class_9154<GameStateSyncPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("task_master", "game_state_sync"));

    /**
     * A hand-written codec. decode must read the fields in exactly the order and types that encode
     * writes them: boolean, boolean, string, string, int, boolean, boolean. If the order or a type
     * is changed on only one side, every later field is read from the wrong bytes.
     */
    public static final class_9139<class_9129, GameStateSyncPayload> CODEC =
            new class_9139<>() {
                @Override
                public GameStateSyncPayload decode(class_9129 buf) {
                    boolean gameActive = buf.readBoolean();
                    boolean yourTurn = buf.readBoolean();
                    String currentPlayerName = buf.method_19772();
                    String currentPlayerUuid = buf.method_19772();
                    // readInt reads a fixed-width int, so the countdown write in encode must
                    // produce the same width.
                    int countdownSeconds = buf.readInt();
                    boolean activeSneaking = buf.readBoolean();
                    boolean activeSprinting = buf.readBoolean();
                    return new GameStateSyncPayload(
                            gameActive, yourTurn, currentPlayerName, currentPlayerUuid,
                            countdownSeconds, activeSneaking, activeSprinting);
                }

                @Override
                public void encode(class_9129 buf, GameStateSyncPayload payload) {
                    buf.method_52964(payload.gameActive());
                    buf.method_52964(payload.yourTurn());
                    buf.method_10814(payload.currentPlayerName());
                    buf.method_10814(payload.currentPlayerUuid());
                    buf.method_53002(payload.countdownSeconds());
                    buf.method_52964(payload.activeSneaking());
                    buf.method_52964(payload.activeSprinting());
                }
            };

    /**
     * Returns ID, which ties every instance of this record to the type registered in
     * ModNetworking.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
