/*
 * Registers the /taskmaster command tree with Brigadier and turns each subcommand into calls on
 * the shared TaskMasterGame singleton. join, leave and complete need no extra permission, while
 * start, stop and settime carry a permission requirement. Each handler checks the game state first
 * and, when it refuses, replies to the caller with a coloured message. Handlers return 1 when the
 * action went through and 0 when it was refused, and Brigadier reports this as the command result.
 * start, stop and complete send no reply from here when they succeed.
 */
package com.brivavio.task_master.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.brivavio.task_master.TaskMasterGame;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class TaskMasterCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // This is the literal root. Each .then below adds one subcommand, and Brigadier dispatches
        // on the word typed after /taskmaster.
        dispatcher.register(class_2170.method_9247("taskmaster")
                .then(class_2170.method_9247("join")
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            // join, leave and complete act on the calling player, whose UUID is
                            // the key for the lobby and participant lookups.
                            class_3222 player = source.method_9207();
                            TaskMasterGame game = TaskMasterGame.getInstance();

                            // Joining is refused while a game runs; leave has no such check.
                            if (game.isGameActive()) {
                                source.method_9226(() ->
                                    class_2561.method_43470("A game is already in progress!")
                                        .method_27692(class_124.field_1061), false);
                                return 0;
                            }

                            // A false result from joinLobby is answered in yellow as "already in
                            // the lobby" rather than in red as an error. The lobby size in the
                            // success message is read after the join, so the first player to join
                            // sees 1.
                            if (game.joinLobby(player.method_5667())) {
                                source.method_9226(() ->
                                    class_2561.method_43470("You joined the Task Master lobby! (" +
                                        game.getLobby().size() + " players)")
                                        .method_27692(class_124.field_1060), false);
                                return 1;
                            } else {
                                source.method_9226(() ->
                                    class_2561.method_43470("You are already in the lobby!")
                                        .method_27692(class_124.field_1054), false);
                                return 0;
                            }
                        }))
                .then(class_2170.method_9247("leave")
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            class_3222 player = source.method_9207();
                            TaskMasterGame game = TaskMasterGame.getInstance();

                            // Unlike join, leave runs whether or not a game is active. A false
                            // result is reported as the player not being in the lobby.
                            if (game.leaveLobby(player.method_5667())) {
                                source.method_9226(() ->
                                    class_2561.method_43470("You left the Task Master lobby.")
                                        .method_27692(class_124.field_1054), false);
                                return 1;
                            } else {
                                source.method_9226(() ->
                                    class_2561.method_43470("You are not in the lobby!")
                                        .method_27692(class_124.field_1061), false);
                                return 0;
                            }
                        }))
                .then(class_2170.method_9247("start")
                        .requires(class_2170.method_71774(class_2170.field_31839))
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            TaskMasterGame game = TaskMasterGame.getInstance();

                            if (game.isGameActive()) {
                                source.method_9226(() ->
                                    class_2561.method_43470("A game is already running!")
                                        .method_27692(class_124.field_1061), false);
                                return 0;
                            }

                            // The two-player minimum is checked here, before startGame. With only
                            // one player in the lobby, the command fails with this message and
                            // startGame is never called.
                            if (game.getLobby().size() < 2) {
                                source.method_9226(() ->
                                    class_2561.method_43470("Need at least 2 players in the lobby to start!")
                                        .method_27692(class_124.field_1061), false);
                                return 0;
                            }

                            // startGame receives the server from the command source. Only its
                            // false result produces a message from this handler; success prints
                            // nothing here.
                            if (game.startGame(source.method_9211())) {
                                return 1;
                            } else {
                                source.method_9226(() ->
                                    class_2561.method_43470("Failed to start game!")
                                        .method_27692(class_124.field_1061), false);
                                return 0;
                            }
                        }))
                .then(class_2170.method_9247("stop")
                        .requires(class_2170.method_71774(class_2170.field_31839))
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            TaskMasterGame game = TaskMasterGame.getInstance();

                            if (!game.isGameActive()) {
                                source.method_9226(() ->
                                    class_2561.method_43470("No game is running!")
                                        .method_27692(class_124.field_1061), false);
                                return 0;
                            }

                            // No reply is sent from here after stopping; only the no-game case
                            // gets a message.
                            game.stopGame();
                            return 1;
                        }))
                .then(class_2170.method_9247("complete")
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            class_3222 player = source.method_9207();
                            TaskMasterGame game = TaskMasterGame.getInstance();

                            if (!game.isGameActive()) {
                                source.method_9226(() ->
                                    class_2561.method_43470("No game is running!")
                                        .method_27692(class_124.field_1061), false);
                                return 0;
                            }

                            // The order of checks decides the reply. A game that is not running is
                            // reported before membership, so a non-participant sees "No game is
                            // running!" when no game is active.
                            if (!game.isParticipant(player.method_5667())) {
                                source.method_9226(() ->
                                    class_2561.method_43470("You are not in this game!")
                                        .method_27692(class_124.field_1061), false);
                                return 0;
                            }

                            // completeQuest receives the whole player object, not just the UUID.
                            // Its false result becomes a generic failure message.
                            if (game.completeQuest(player)) {
                                return 1;
                            } else {
                                source.method_9226(() ->
                                    class_2561.method_43470("Failed to complete quest!")
                                        .method_27692(class_124.field_1061), false);
                                return 0;
                            }
                        }))
                .then(class_2170.method_9247("settime")
                        .requires(class_2170.method_71774(class_2170.field_31839))
                        .then(class_2170.method_9244("seconds", IntegerArgumentType.integer(10, 300))
                                .executes(context -> {
                                    class_2168 source = context.getSource();
                                    int seconds = IntegerArgumentType.getInteger(context, "seconds");

                                    TaskMasterGame game = TaskMasterGame.getInstance();
                                    // The duration is set whether or not a game is active; how a
                                    // running turn uses it is up to TaskMasterGame.
                                    game.setTurnDuration(seconds);

                                    source.method_9226(() ->
                                        class_2561.method_43470("Turn duration set to " + seconds + " seconds.")
                                            .method_27692(class_124.field_1060), false);
                                    return 1;
                                }))));
    }
}
