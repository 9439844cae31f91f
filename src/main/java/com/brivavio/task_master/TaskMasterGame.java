/*
 * Runs a turn-based game through one shared instance: players join a lobby set, and startGame
 * shuffles them into a turn order, gives each a quest from QuestRegistry and records positions for
 * everyone except the first active player. The end-of-tick handler calls tick, which counts the
 * turn timer, pushes state to participants every 10 ticks and calls rotateTurn when the turn
 * length is reached. rotateTurn stores the outgoing player's position and moves the incoming
 * player to that spot. completeQuest announces the winner, gathers participants at the winner's
 * position and calls stopGame, which resets all per-game state.
 */
package com.brivavio.task_master;

import com.brivavio.task_master.network.payload.GameStateSyncPayload;
import com.brivavio.task_master.network.payload.QuestSyncPayload;
import com.brivavio.task_master.quest.Quest;
import com.brivavio.task_master.quest.QuestRegistry;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1671;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9283;
import net.minecraft.class_9284;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public class TaskMasterGame {
    /**
     * Created on the first getInstance call and then shared by the tick handler and every other
     * caller.
     */
    private static TaskMasterGame instance;

    private boolean gameActive = false;
    /**
     * Turn order of the running game, indexed by currentPlayerIndex; startGame fills it and
     * stopGame empties it, so it is empty whenever gameActive is false.
     */
    private final List<UUID> playerOrder = new ArrayList<>();
    private final Map<UUID, Quest> playerQuests = new HashMap<>();
    /**
     * Holds only participants waiting for their turn: an entry is added when a turn ends and
     * removed when that player's turn begins, and players offline at that moment get none.
     */
    private final Map<UUID, double[]> frozenPositions = new HashMap<>(); // [x, y, z, yaw, pitch]
    private int currentPlayerIndex = 0;
    /**
     * At 20 ticks per second, the default 60 seconds gives 1200 ticks.
     */
    private int turnDurationTicks; // Derived from turnDurationSeconds when the game starts
    /**
     * Ticks elapsed in the current turn; rotateTurn sets it back to 0.
     */
    private int turnTimer = 0;
    private int turnDurationSeconds = 60;

    private MinecraftServer server;
    private final Set<UUID> lobby = new HashSet<>();

    public static TaskMasterGame getInstance() {
        if (instance == null) {
            instance = new TaskMasterGame();
        }
        return instance;
    }

    public boolean isGameActive() {
        return gameActive;
    }

    public void setTurnDuration(int seconds) {
        // Clamped, so 5 becomes 10, 400 becomes 300 and 90 stays 90; the value only takes effect
        // at the next startGame, where the tick length is computed.
        this.turnDurationSeconds = Math.max(10, Math.min(300, seconds)); // 10s-5min
    }

    public int getTurnDuration() {
        return turnDurationSeconds;
    }

    public boolean joinLobby(UUID playerId) {
        // The lobby is closed while a game runs, and a duplicate join returns false because the
        // set already holds the id.
        if (gameActive) return false;
        return lobby.add(playerId);
    }

    public boolean leaveLobby(UUID playerId) {
        // Removes the player from the lobby only; a running game's turn order is not changed.
        return lobby.remove(playerId);
    }

    public Set<UUID> getLobby() {
        // Returns the live set, so changes made by the caller alter the lobby itself.
        return lobby;
    }

    public boolean isActivePlayer(UUID playerId) {
        if (!gameActive || playerOrder.isEmpty()) return false;
        return playerOrder.get(currentPlayerIndex).equals(playerId);
    }

    public boolean isParticipant(UUID playerId) {
        return playerOrder.contains(playerId);
    }

    /**
     * Null when no game is running.
     */
    public UUID getActivePlayerId() {
        if (!gameActive || playerOrder.isEmpty()) return null;
        return playerOrder.get(currentPlayerIndex);
    }

    public Map<UUID, double[]> getFrozenPositions() {
        return frozenPositions;
    }

    /**
     * Needs no running game and at least two lobby members, and returns false without changing
     * anything otherwise; the lobby is kept, so the same group can start again after the game
     * ends.
     */
    public boolean startGame(MinecraftServer server) {
        if (gameActive) return false;
        if (lobby.size() < 2) return false;

        this.server = server;
        // Set before syncGameStateToAll, which returns early while the game is inactive.
        gameActive = true;

        // Set up player order from lobby
        playerOrder.clear();
        playerOrder.addAll(lobby);
        Collections.shuffle(playerOrder);

        currentPlayerIndex = 0;
        // For example, 60 seconds gives 1200 ticks.
        turnDurationTicks = turnDurationSeconds * 20;
        turnTimer = 0;

        // Assign quests
        playerQuests.clear();
        frozenPositions.clear();
        // Quests are paired with players by index, so the returned list must hold at least
        // playerOrder.size() entries.
        List<Quest> randomQuests = QuestRegistry.getRandomQuests(playerOrder.size());
        for (int i = 0; i < playerOrder.size(); i++) {
            playerQuests.put(playerOrder.get(i), randomQuests.get(i));
        }

        // Send quest to each player
        for (UUID pid : playerOrder) {
            // A null result is skipped, so a player who is not found gets no quest message.
            class_3222 player = server.method_3760().method_14602(pid);
            if (player != null) {
                Quest quest = playerQuests.get(pid);
                ServerPlayNetworking.send(player, new QuestSyncPayload(quest.getDescription()));
            }
        }

        // Freeze all non-active players at their current positions
        UUID activeId = playerOrder.get(currentPlayerIndex);
        // Index 0 is the first active player, so only the others get a frozen position.
        for (UUID pid : playerOrder) {
            if (!pid.equals(activeId)) {
                class_3222 player = server.method_3760().method_14602(pid);
                if (player != null) {
                    frozenPositions.put(pid, new double[]{
                            player.method_23317(), player.method_23318(), player.method_23321(),
                            player.method_36454(), player.method_36455()
                    });
                }
            }
        }

        // Sync game state
        syncGameStateToAll();

        // Broadcast start
        server.method_3760().method_43514(
                class_2561.method_43470("Task Master game started! " + playerOrder.size() + " players competing.")
                        .method_27695(class_124.field_1060, class_124.field_1067),
                false
        );

        return true;
    }

    /**
     * Calling this with no running game does nothing.
     */
    public void stopGame() {
        if (!gameActive) return;

        gameActive = false;
        playerOrder.clear();
        playerQuests.clear();
        frozenPositions.clear();
        currentPlayerIndex = 0;
        turnTimer = 0;

        // Clear game state and quest for all players
        if (server != null) {
            // Sends to every online player, not only participants, with false flags and empty
            // strings so each client drops its game display and quest text.
            for (class_3222 player : server.method_3760().method_14571()) {
                ServerPlayNetworking.send(player, new GameStateSyncPayload(false, false, "", "", 0, false, false));
                ServerPlayNetworking.send(player, new QuestSyncPayload(""));
            }
            server.method_3760().method_43514(
                    class_2561.method_43470("Task Master game stopped.").method_27692(class_124.field_1061),
                    false
            );
        }
    }

    /**
     * Also refreshes the stored server reference, which rotateTurn and completeQuest rely on.
     */
    public void tick(MinecraftServer server) {
        if (!gameActive) return;
        this.server = server;

        turnTimer++;

        // Sync game state to clients every 10 ticks (0.5s)
        if (turnTimer % 10 == 0) {
            // Every 10 ticks is twice per second, so the displayed countdown updates in
            // half-second steps.
            syncGameStateToAll();
        }

        // Rotate turn when timer expires
        if (turnTimer >= turnDurationTicks) {
            // The >= comparison still rotates if the timer has run past the turn length.
            rotateTurn();
        }
    }

    private void rotateTurn() {
        if (!gameActive || playerOrder.isEmpty()) return;

        // Save current player position
        UUID currentId = playerOrder.get(currentPlayerIndex);
        class_3222 currentPlayer = server.method_3760().method_14602(currentId);
        // Stays null if the outgoing player is not found; then that player gets no frozen entry
        // and the next player is not moved.
        double[] savedPos = null;

        if (currentPlayer != null) {
            savedPos = new double[]{
                    currentPlayer.method_23317(), currentPlayer.method_23318(), currentPlayer.method_23321(),
                    currentPlayer.method_36454(), currentPlayer.method_36455()
            };
        }

        // Freeze the current player
        if (currentPlayer != null) {
            frozenPositions.put(currentId, savedPos);
        }

        // Advance to next player
        currentPlayerIndex = (currentPlayerIndex + 1) % playerOrder.size();
        turnTimer = 0;

        // Unfreeze the new active player
        UUID nextId = playerOrder.get(currentPlayerIndex);
        class_3222 nextPlayer = server.method_3760().method_14602(nextId);

        if (nextPlayer != null && savedPos != null) {
            // Teleport the new active player to where the previous player stood
            nextPlayer.method_48105(currentPlayer.method_51469(), savedPos[0], savedPos[1], savedPos[2],
                    Set.of(), (float) savedPos[3], (float) savedPos[4], false);
        }
        // Removed even when the next player is not found, so that player is never held in place
        // during their own turn.
        frozenPositions.remove(nextId);

        // Sync game state to all clients
        syncGameStateToAll();

        // Announce the next player's turn
        if (nextPlayer != null) {
            server.method_3760().method_43514(
                    class_2561.method_43470("It's now " + nextPlayer.method_5477().getString() + "'s turn!")
                            .method_27692(class_124.field_1054),
                    false
            );
        }
    }

    private void syncGameStateToAll() {
        if (server == null || !gameActive) return;

        UUID activeId = playerOrder.get(currentPlayerIndex);
        class_3222 activePlayer = server.method_3760().method_14602(activeId);
        String activeName = activePlayer != null ? activePlayer.method_5477().getString() : "Unknown";
        String activeUuid = activeId.toString();
        // Integer division truncates, so after 10 ticks of a 1200-tick turn it reports (1200 - 10)
        // / 20 = 59 seconds.
        int secondsLeft = (turnDurationTicks - turnTimer) / 20;

        // The active player's sneaking and sprinting flags are sent to every participant along
        // with the turn data.
        boolean activeSneaking = activePlayer != null && activePlayer.method_5715();
        boolean activeSprinting = activePlayer != null && activePlayer.method_5624();

        for (UUID pid : playerOrder) {
            class_3222 player = server.method_3760().method_14602(pid);
            if (player != null) {
                boolean isYourTurn = pid.equals(activeId);
                ServerPlayNetworking.send(player, new GameStateSyncPayload(
                        true, isYourTurn, activeName, activeUuid, secondsLeft, activeSneaking, activeSprinting
                ));
            }
        }
    }

    /**
     * Only checks that a game is running and the player holds a quest; the quest condition itself
     * is not tested here. Returns true after ending the game.
     */
    public boolean completeQuest(class_3222 player) {
        if (!gameActive) return false;

        UUID id = player.method_5667();
        if (!playerOrder.contains(id)) return false;

        Quest quest = playerQuests.get(id);
        if (quest == null) return false;

        // The player completed their quest, they win
        server.method_3760().method_43514(
                class_2561.method_43470(player.method_5477().getString() + " has won! Their quest was: " + quest.getDescription())
                        .method_27695(class_124.field_1060, class_124.field_1067),
                false
        );

        // Spawn fireworks in his honor
        spawnFireworks(player);

        // Teleport ALL players (including the winner) to the winner's position
        double winX = player.method_23317();
        double winY = player.method_23318();
        double winZ = player.method_23321();

        for (UUID playerId : playerOrder) {
            class_3222 p = server.method_3760().method_14602(playerId);
            if (p != null) {
                p.method_48105(player.method_51469(), winX, winY, winZ, Set.of(),
                        p.method_36454(), p.method_36455(), false);

                // Clear all potion effects
                List<class_1293> effects = new ArrayList<>(p.method_6026());
                for (class_1293 effect : effects) {
                    p.method_6016(effect.method_5579());
                }
            }
        }

        // Called last because it clears playerOrder, which the loop above reads.
        stopGame();
        return true;
    }

    /**
     * Spawns five rockets, each at a random horizontal offset around the player and one block
     * above their feet.
     */
    private void spawnFireworks(class_3222 player) {
        for (int i = 0; i < 5; i++) {
            // Create firework stack
            class_1799 fireworkStack = new class_1799(class_1802.field_8639);

            List<class_9283> explosions = new ArrayList<>();

            IntList colors = new IntArrayList(new int[]{0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF00FF});
            // For fade colors, create a simple IntList with one fade color
            IntList fadeColors = new IntArrayList(new int[]{0xFFFFFF});

            class_9283 explosion = new class_9283(
                    class_9283.class_1782.field_7977,
                    colors,
                    fadeColors,
                    true,  // hasTrail
                    true   // hasTwinkle
            );

            explosions.add(explosion);

            // Attach the fireworks component (flight duration 2) to the stack
            class_9284 fireworksComponent = new class_9284(2, explosions);
            fireworkStack.method_57379(class_9334.field_49616, fireworksComponent);

            // We'll spawn the firework entity
            double offsetX = (player.method_59922().method_43058() - 0.5) * 4;
            double offsetZ = (player.method_59922().method_43058() - 0.5) * 4;

            class_1671 fireworkEntity = new class_1671(
                    player.method_51469(),
                    player.method_23317() + offsetX,
                    player.method_23318() + 1,
                    player.method_23321() + offsetZ,
                    fireworkStack
            );

            player.method_51469().method_8649(fireworkEntity);
        }
    }
}
