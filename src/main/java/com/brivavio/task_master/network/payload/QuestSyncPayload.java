/*
 * Wraps a single quest text string sent from the server to the client. The codec is built from
 * that field's getter and the record constructor, so encoding and decoding agree on the one field.
 */
package com.brivavio.task_master.network.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * S2C: Server → Client — quest text displayed in HUD.
 */
public record QuestSyncPayload(String questText) implements class_8710 {

    public static final class_8710.class_9154<QuestSyncPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("task_master", "quest_sync"));

    public static final class_9139<class_9129, QuestSyncPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_48554, QuestSyncPayload::questText,
                    QuestSyncPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
