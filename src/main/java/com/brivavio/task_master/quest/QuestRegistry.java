/*
 * Holds a fixed list of fifty quests, each an id paired with a description, built once when the
 * class loads and grouped by comments into five themes of ten. Callers can view the whole list
 * read-only, draw a random subset, or look up one quest by id. None of these methods changes the
 * list, so it keeps ids 1 to 50 in insertion order.
 */
package com.brivavio.task_master.quest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestRegistry {

    /**
     * Backing list in id order. The ids are unique and run from 1 to 50, so getQuestById finds at
     * most one match for any id.
     */
    private static final List<Quest> QUESTS = new ArrayList<>();

    static {
        // Combat
        QUESTS.add(new Quest(1,  "Kill a Zombie with a wooden shovel"));
        QUESTS.add(new Quest(2,  "Kill a Skeleton with a stone axe"));
        QUESTS.add(new Quest(3,  "Kill a Creeper with a golden sword"));
        QUESTS.add(new Quest(4,  "Kill a Spider with a bow"));
        QUESTS.add(new Quest(5,  "Kill an Enderman with a pumpkin on your head"));
        QUESTS.add(new Quest(6,  "Kill a Witch with a crossbow"));
        QUESTS.add(new Quest(7,  "Kill a Drowned with a trident"));
        QUESTS.add(new Quest(8,  "Kill a Pillager with an iron sword"));
        QUESTS.add(new Quest(9,  "Kill 3 Zombies with a single iron sword"));
        QUESTS.add(new Quest(10, "Kill a Blaze with snowballs"));

        // Collection
        QUESTS.add(new Quest(11, "Collect 16 diamonds"));
        QUESTS.add(new Quest(12, "Collect 32 iron ingots"));
        QUESTS.add(new Quest(13, "Collect a Nether Star"));
        QUESTS.add(new Quest(14, "Collect 64 oak logs"));
        QUESTS.add(new Quest(15, "Collect 10 emeralds"));
        QUESTS.add(new Quest(16, "Collect 5 golden apples"));
        QUESTS.add(new Quest(17, "Collect 16 ender pearls"));
        QUESTS.add(new Quest(18, "Collect a dragon egg"));
        QUESTS.add(new Quest(19, "Collect 8 obsidian blocks"));
        QUESTS.add(new Quest(20, "Collect a totem of undying"));

        // Crafting
        QUESTS.add(new Quest(21, "Craft a diamond pickaxe"));
        QUESTS.add(new Quest(22, "Craft a cake"));
        QUESTS.add(new Quest(23, "Craft an enchanting table"));
        QUESTS.add(new Quest(24, "Craft a bookshelf"));
        QUESTS.add(new Quest(25, "Craft a jukebox"));
        QUESTS.add(new Quest(26, "Craft an anvil"));
        QUESTS.add(new Quest(27, "Craft a brewing stand"));
        QUESTS.add(new Quest(28, "Craft a beacon"));
        QUESTS.add(new Quest(29, "Craft a golden helmet"));
        QUESTS.add(new Quest(30, "Craft a shield"));

        // Exploration
        QUESTS.add(new Quest(31, "Reach Y level 256 (build up!)"));
        QUESTS.add(new Quest(32, "Reach the Nether"));
        QUESTS.add(new Quest(33, "Reach the End"));
        QUESTS.add(new Quest(34, "Find a village"));
        QUESTS.add(new Quest(35, "Find a desert temple"));
        QUESTS.add(new Quest(36, "Reach bedrock level (Y = -64)"));
        QUESTS.add(new Quest(37, "Find a jungle biome"));
        QUESTS.add(new Quest(38, "Find a stronghold"));
        QUESTS.add(new Quest(39, "Enter a Nether Fortress"));
        QUESTS.add(new Quest(40, "Find a mushroom island"));

        // Survival
        QUESTS.add(new Quest(41, "Eat a golden apple"));
        QUESTS.add(new Quest(42, "Eat a chorus fruit"));
        QUESTS.add(new Quest(43, "Eat a pufferfish"));
        QUESTS.add(new Quest(44, "Eat a suspicious stew"));
        QUESTS.add(new Quest(45, "Eat 10 cooked steaks"));
        QUESTS.add(new Quest(46, "Tame a wolf"));
        QUESTS.add(new Quest(47, "Tame a cat"));
        QUESTS.add(new Quest(48, "Tame a horse"));
        QUESTS.add(new Quest(49, "Tame a parrot"));
        QUESTS.add(new Quest(50, "Breed two cows and get a baby cow"));
    }

    /**
     * Returns a read-only view, not a copy, so callers cannot add or remove quests through it.
     */
    public static List<Quest> getAllQuests() {
        return Collections.unmodifiableList(QUESTS);
    }

    public static List<Quest> getRandomQuests(int count) {
        // Shuffles a copy, so the shared QUESTS order stays unchanged between calls.
        List<Quest> shuffled = new ArrayList<>(QUESTS);
        Collections.shuffle(shuffled);
        // count is capped at the list size: getRandomQuests(60) returns all 50 quests in random
        // order, getRandomQuests(3) returns the first three of the shuffled copy, and 0 returns an
        // empty list. A negative count makes subList throw. The result is a view over the shuffled
        // copy, so changing it never touches QUESTS.
        return shuffled.subList(0, Math.min(count, shuffled.size()));
    }

    public static Quest getQuestById(int id) {
        // A linear scan over the fifty entries. It returns null for any id outside 1 to 50, so
        // callers must check the result.
        for (Quest quest : QUESTS) {
            if (quest.getId() == id) return quest;
        }
        return null;
    }
}
