/*
 * Each test starts a Play, which runs the game with the mod in its own JVM. It types console, chat
 * and client lines through send and checks the printed transcript with assertInOrder, which looks
 * for each fragment only after the previous one was found. Tests that need a running game call
 * start, which joins Alice and Bob with 10-second turns and returns whether Alice moves first;
 * that order varies from run to run, so expectations branch on it. A 10-second turn is 200 ticks:
 * after "tick 199" no turn has passed, and one more tick passes it.
 */
package com.brivavio.task_master;

import static com.brivavio.task_master.Play.assertInOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import org.junit.jupiter.api.Test;

/** Each job played through the stand-in game, with the mod's mixins woven in as in play. */
class GameTest {

    @Test
    void joinAndLeaveTheLobby() throws IOException {
        try (Play play = new Play()) {
            // Carol's second leave finds her already gone. The bare "/taskmaster join" has no
            // player name, so it runs from the console, which has no player; the source reports
            // this under the name Server.
            assertInOrder(play.send("connect Alice", "connect Bob", "connect Carol", "Alice /taskmaster join",
                            "Alice /taskmaster join", "Bob /taskmaster join", "Carol /taskmaster join",
                            "Carol /taskmaster leave", "Carol /taskmaster leave", "/taskmaster join"),
                    "[Alice] You joined the Task Master lobby! (1 players)", "[Alice] You are already in the lobby!",
                    "[Bob] You joined the Task Master lobby! (2 players)", "[Carol] You joined", "[Carol] You left",
                    "[Carol] You are not in the lobby!", "[Server] error: A player is required");
        }
    }

    @Test
    void setTimeNeedsAnOperatorAndARange() throws IOException {
        try (Play play = new Play()) {
            // Bob lacks operator level, so the settime node's requirement hides it and dispatch
            // answers with an unknown command, not a permission error. The range is inclusive: 5
            // is refused and 10 is accepted.
            assertInOrder(play.send("connect Alice", "connect Bob", "op Alice", "Bob /taskmaster settime 10",
                            "Alice /taskmaster settime 5", "Alice /taskmaster settime 10"),
                    "[Bob] error: Unknown or incomplete command", "[Alice] error: Integer must be from 10 to 300",
                    "[Alice] Turn duration set to 10 seconds.");
        }
    }

    @Test
    void startHandsOutQuestsAndFreezesWhoeverWaits() throws IOException {
        try (Play play = new Play()) {
            String printed = play.send("connect Alice", "connect Bob", "connect Carol", "op Alice",
                    "Alice /taskmaster join", "Alice /taskmaster start", "Bob /taskmaster join",
                    "Bob /taskmaster start", "Alice /taskmaster start", "Alice /taskmaster start",
                    "Carol /taskmaster join", "tick", "render", "move Alice 9 70 9", "move Bob 9 70 9", "tick",
                    "info Alice", "info Bob");
            // Starting with one player in the lobby fails, and Bob cannot start at all. A second
            // start while the game runs is refused, and so is a join during play. Bob receives his
            // quest as a payload, and the render shows a quest line.
            assertInOrder(printed, "[Alice] Need at least 2 players", "[Bob] error: Unknown or incomplete command",
                    "[to Bob] QuestSyncPayload[questText=", "Task Master game started! 2 players competing.",
                    "[Alice] A game is already running!", "[Carol] A game is already in progress!", "text \"Quest:\"");
            // The test reads yourTurn=false in the transcript as Alice holding the first turn. The
            // player on turn keeps the spot they moved to. The waiting player's move to 9 70 9 is
            // undone, so they stay at spawn, 0 64 0.
            boolean aliceFirst = printed.contains("yourTurn=false");
            assertInOrder(printed, aliceFirst ? "Alice at 9.0 70.0 9.0" : "Alice at 0.0 64.0 0.0",
                    aliceFirst ? "Bob at 0.0 64.0 0.0" : "Bob at 9.0 70.0 9.0");
        }
    }

    @Test
    void waitingClientIsCoveredAndHeldUntilItsTurn() throws IOException {
        try (Play play = new Play()) {
            // If Alice went first, 200 ticks hand the turn to Bob, so Alice, the local client, is
            // now the one waiting.
            if (play.start()) play.send("tick 200");
            // After 20 ticks, one second, the waiting screen shows: a black fill over the whole
            // 320 by 240 window, Bob's skin, a yellow countdown at 9, his sneak state as Yes after
            // "sneak Bob", and the quest.
            assertInOrder(play.send("tick 10", "sneak Bob", "tick 10", "render"), "fill 0 0 320 240 FF000000",
                    "texture minecraft:textures/entity/player/wide/", "\"Bob's turn\"", "\"Swapping in 9\" 121 110 FFFFFF55",
                    "\"Sneaking: Yes\" 121 130 FF55FF55", "\"Sprinting: No\"", "\"Quest:\"");
            // With 120 ticks gone (10 + 10 + 100), 6 seconds have passed and 4 remain, and the
            // countdown turns red.
            assertInOrder(play.send("tick 100", "render"), "\"Swapping in 4\" 121 110 FFFF5555");
            // Each "key h" toggles the quest line, off and then on again, and each adds one tick,
            // bringing the count to 122.
            assertFalse(play.send("key h", "tick", "render").contains("Quest:"));
            assertTrue(play.send("key h", "tick", "render").contains("Quest:"));
            // While waiting, chat does not open, walking does not move the player and the debug
            // screen stays shut.
            assertEquals("> chat\nscreen: none\n> walk\nwalk: did not move\n> f3\n", play.send("chat", "walk", "f3"));

            // 122 + 78 = 200 ticks, so the turn passes back to Alice exactly here.
            assertTrue(play.send("tick 78").contains("It's now Alice's turn!"));
            assertFalse(play.send("render").contains("FF000000"));
            assertInOrder(play.send("chat", "walk", "f3"), "screen: chat", "walk: moved", "Minecraft (stand-in)");
        }
    }

    @Test
    void turnPassesAfterItsTimeToWhereThePlayerBeforeStood() throws IOException {
        try (Play play = new Play()) {
            boolean aliceFirst = play.start();
            String first = aliceFirst ? "Alice" : "Bob", next = aliceFirst ? "Bob" : "Alice";
            String printed = play.send("move " + first + " 7 66 7 the_nether", "tick 199", "info " + next, "tick",
                    "info " + next, "move " + first + " 1 64 1", "tick", "info " + first);
            // Only the text before the lone "> tick" line is checked, so no turn message may
            // appear during the first 199 ticks.
            assertFalse(printed.substring(0, printed.indexOf("> tick\n")).contains("turn!"));
            // The incoming player takes the leaver's position, dimension and facing, with sneak,
            // sprint and effects cleared. Afterwards the leaver's move to 1 64 1 is undone, and
            // they are held at 7 66 7.
            assertInOrder(printed, next + " at 0.0 64.0 0.0", "It's now " + next + "'s turn!",
                    next + " at 7.0 66.0 7.0 facing 0.0 0.0, sneaking false, sprinting false, effects [], in the_nether",
                    first + " at 7.0 66.0 7.0");
        }
    }

    @Test
    void completingTheQuestWinsAndEndsTheGame() throws IOException {
        try (Play play = new Play()) {
            String printed = play.send("connect Alice", "connect Bob", "connect Carol", "op Alice", "move Alice 5 64 5",
                    "Alice /taskmaster join", "Bob /taskmaster join", "Alice /taskmaster start", "move Bob 0 64 0 the_end");
            // The quest text runs from just after "questText=" (10 characters) to the "]" that
            // closes the printed record.
            String quest = printed.substring(printed.indexOf("questText=") + 10, printed.indexOf("]\n", printed.indexOf("questText=")));
            printed = play.send("Carol /taskmaster complete", "effect Alice speed", "effect Bob speed",
                    "Bob /taskmaster complete", "info Alice", "info Bob", "tick", "render");
            // Only a player in the game may complete. Bob's win names his quest, launches rockets
            // carrying a flight 2 component and stops the game. Both players end at 0 64 0 in
            // the_end, with their speed effects removed.
            assertInOrder(printed, "[Carol] You are not in this game!", "Bob has won! Their quest was: " + quest,
                    "[world] spawned firework_rocket", "flight 2", "Task Master game stopped.",
                    "Alice at 0.0 64.0 0.0 facing 0.0 0.0, sneaking false, sprinting false, effects [], in the_end",
                    "Bob at 0.0 64.0 0.0 facing 0.0 0.0, sneaking false, sprinting false, effects [], in the_end");
            // Splitting on the phrase and subtracting one counts its occurrences, so exactly five
            // rockets are spawned.
            assertEquals(5, printed.split("spawned firework_rocket at").length - 1);
            // Once the game has ended, the rendered HUD no longer shows a quest line.
            assertFalse(printed.substring(printed.indexOf("> render")).contains("Quest:"));
            assertInOrder(play.send("Bob /taskmaster complete"), "[Bob] No game is running!");
        }
    }

    @Test
    void stopEndsARunningGameAndClearsClients() throws IOException {
        try (Play play = new Play()) {
            assertInOrder(play.send("connect Alice", "op Alice", "Alice /taskmaster stop"), "[Alice] No game is running!");
            play.start();
            assertInOrder(play.send("Alice /taskmaster stop", "tick", "render"),
                    "[to Bob] GameStateSyncPayload[gameActive=false", "[broadcast] Task Master game stopped.");
            // The restart succeeds without anyone rejoining, so stop leaves the two-player lobby
            // in place.
            assertInOrder(play.send("Alice /taskmaster start"), "Task Master game started! 2 players competing.");
        }
    }

    @Test
    void leavingMidGameLeavesNoWaitingScreen() throws IOException {
        try (Play play = new Play()) {
            if (play.start()) play.send("tick 200");
            assertTrue(play.send("tick 10", "render").contains("\"Bob's turn\""));
            // After Alice leaves mid-wait and reconnects, the render right after the prompt draws
            // only a half-transparent strip, with no black cover. Chat then opens at once.
            assertInOrder(play.send("disconnect Alice", "connect Alice", "render", "chat"),
                    "> render\n[draw] fill 69 218 251 240 80000000\n> chat\nscreen: chat");
        }
    }
}
