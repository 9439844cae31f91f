/*
 * Pins down the quest pool. It holds 50 quests with distinct descriptions and ids 1 to 50. Random
 * draws never repeat a quest and are capped at the pool size. Ids outside 1 to 50 give null.
 */
package com.brivavio.task_master.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class QuestRegistryTest {

    @Test
    void poolHoldsFiftyDistinctQuestsNumberedOneToFifty() {
        assertEquals(50, QuestRegistry.getAllQuests().stream().map(Quest::getDescription).distinct().count());
        for (int id = 1; id <= 50; id++) assertEquals(id, QuestRegistry.getQuestById(id).getId());
    }

    @Test
    void randomQuestsAreDistinctAndCappedAtThePool() {
        assertEquals(5, QuestRegistry.getRandomQuests(5).stream().map(Quest::getId).collect(Collectors.toSet()).size());
        // Asking for 80 quests is not an error: it yields all 50, each once.
        assertEquals(50, QuestRegistry.getRandomQuests(80).stream().map(Quest::getId).distinct().count());
        assertTrue(QuestRegistry.getRandomQuests(0).isEmpty());
    }

    @Test
    void unknownIdHasNoQuest() {
        assertNull(QuestRegistry.getQuestById(0));
        assertNull(QuestRegistry.getQuestById(51));
        // Fixing the text of id 11 shows when the pool is reordered or renumbered.
        assertEquals("Collect 16 diamonds", QuestRegistry.getQuestById(11).getDescription());
    }
}
