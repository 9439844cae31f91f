/*
 * Holds this client's copy of the game's turn state in static fields, which the HUD and the mixins
 * read on every frame or tick. isWaiting() is true only while a game is active and it is not this
 * client's turn. reset() puts every field back to its starting value.
 */
package com.brivavio.task_master.client;

public class ClientGameState {
    public static boolean gameActive = false;
    public static boolean yourTurn = false;
    public static String currentPlayerName = "";
    public static String currentPlayerUuid = "";
    public static int countdownSeconds = 0;
    public static boolean activeSneaking = false;
    public static boolean activeSprinting = false;
    public static String questText = "";
    public static boolean questVisible = true;

    public static boolean isWaiting() {
        return gameActive && !yourTurn;
    }

    public static void reset() {
        gameActive = false;
        yourTurn = false;
        currentPlayerName = "";
        currentPlayerUuid = "";
        countdownSeconds = 0;
        activeSneaking = false;
        activeSprinting = false;
        questText = "";
        questVisible = true;
    }
}
