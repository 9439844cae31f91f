/*
 * Round-trips each payload through its CODEC: it encodes into a fresh buffer, decodes from that
 * same buffer and compares the records with equals. A field that is written but not read back, or
 * read in another order, fails the test.
 */
package com.brivavio.task_master.network.payload;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_9129;
import org.junit.jupiter.api.Test;

class PayloadCodecTest {

    @Test
    void gameStateSurvivesItsCodec() {
        // The boolean fields mix true and false, so swapping two of them on decode changes the
        // record.
        GameStateSyncPayload sent = new GameStateSyncPayload(true, false, "Bob",
                "5a0b6f3e-0000-4000-8000-00000000000b", 42, true, false);
        class_9129 buf = new class_9129();
        GameStateSyncPayload.CODEC.encode(buf, sent);
        assertEquals(sent, GameStateSyncPayload.CODEC.decode(buf));
    }

    @Test
    void questSurvivesItsCodec() {
        QuestSyncPayload sent = new QuestSyncPayload("Reach Y level 256 (build up!)");
        class_9129 buf = new class_9129();
        QuestSyncPayload.CODEC.encode(buf, sent);
        assertEquals(sent, QuestSyncPayload.CODEC.decode(buf));
    }
}
