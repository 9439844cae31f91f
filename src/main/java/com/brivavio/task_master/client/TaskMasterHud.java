/*
 * Draws the game's screen overlays from the static ClientGameState fields. render() gets the
 * client and the scaled screen size, then draws two things. While isWaiting() holds, it draws the
 * full black waiting screen. Separately, while a game is active, the quest is visible and its text
 * is non-empty, it draws the quest box in the top-right corner. The waiting screen stacks the
 * current player's face, a turn line, the swap countdown and the sneak and sprint status lines,
 * each centred across the screen. Nothing is kept between calls, so every frame reads the shared
 * state again.
 */
package com.brivavio.task_master.client;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_1068;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_8685;
import net.minecraft.class_9779;

public class TaskMasterHud {

    public static void render(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // Returns early when the client or its player field is null, so none of the helpers below
        // draws anything then.
        if (client == null || client.field_1724 == null) return;

        int scaledWidth = client.method_22683().method_4486();
        int scaledHeight = client.method_22683().method_4502();

        // Render black overlay when waiting for turn
        if (ClientGameState.isWaiting()) {
            renderWaitingOverlay(drawContext, client, scaledWidth, scaledHeight);
        }

        // Render quest HUD when game is active and quest is visible
        if (ClientGameState.gameActive && ClientGameState.questVisible && !ClientGameState.questText.isEmpty()) {
            renderQuestHud(drawContext, client, scaledWidth);
        }
    }

    private static void renderWaitingOverlay(class_332 drawContext, class_310 client,
                                              int scaledWidth, int scaledHeight) {
        // Full screen black
        drawContext.method_25294(0, 0, scaledWidth, scaledHeight, 0xFF000000);

        // Every element of the waiting screen is placed relative to this centre: the face starts
        // 70 px above it, and the text lines sit at -30, -10, +10 and +25.
        int centerX = scaledWidth / 2;
        int centerY = scaledHeight / 2;

        // Render player face
        renderPlayerFace(drawContext, client, centerX, centerY - 70);

        // "{name}'s turn" text
        String turnText = ClientGameState.currentPlayerName + "'s turn";
        // Each line is centred by subtracting half its measured width. For example, with
        // scaledWidth 320 (centerX 160) and a 60 px line, the text starts at x = 130.
        int turnTextWidth = client.field_1772.method_1727(turnText);
        drawContext.method_51433(client.field_1772, turnText,
                centerX - turnTextWidth / 2, centerY - 30, 0xFFFFFFFF, true);

        // "Swapping in {X}" countdown
        String countdownText = "Swapping in " + ClientGameState.countdownSeconds;
        // The countdown turns red at five seconds or fewer and is yellow otherwise, so 6 shows
        // yellow and 5 shows red.
        int countdownColor = ClientGameState.countdownSeconds <= 5 ? 0xFFFF5555 : 0xFFFFFF55;
        int countdownWidth = client.field_1772.method_1727(countdownText);
        drawContext.method_51433(client.field_1772, countdownText,
                centerX - countdownWidth / 2, centerY - 10, countdownColor, true);

        // Sneaking status
        String sneakText = "Sneaking: " + (ClientGameState.activeSneaking ? "Yes" : "No");
        // The line is green when the flag is set and red when it is clear; the sprint line below
        // uses the same colours.
        int sneakColor = ClientGameState.activeSneaking ? 0xFF55FF55 : 0xFFFF5555;
        int sneakWidth = client.field_1772.method_1727(sneakText);
        drawContext.method_51433(client.field_1772, sneakText,
                centerX - sneakWidth / 2, centerY + 10, sneakColor, true);

        // Sprinting status
        String sprintText = "Sprinting: " + (ClientGameState.activeSprinting ? "Yes" : "No");
        int sprintColor = ClientGameState.activeSprinting ? 0xFF55FF55 : 0xFFFF5555;
        int sprintWidth = client.field_1772.method_1727(sprintText);
        drawContext.method_51433(client.field_1772, sprintText,
                centerX - sprintWidth / 2, centerY + 25, sprintColor, true);
    }

    private static void renderPlayerFace(class_332 drawContext, class_310 client,
                                          int centerX, int yPos) {
        try {
            // If UUID.fromString cannot parse currentPlayerUuid, it throws
            // IllegalArgumentException, and the catch below draws the gray placeholder instead of
            // a face.
            UUID uuid = UUID.fromString(ClientGameState.currentPlayerUuid);
            GameProfile profile = new GameProfile(uuid, ClientGameState.currentPlayerName);
            class_8685 skinTextures = class_1068.method_52854(profile);
            class_2960 skinTexture = skinTextures.comp_1626().comp_3627();

            // Each layer takes an 8x8 region of a 64x64 skin texture and stretches it to 64x64 on
            // screen, which is 8 screen px per skin pixel. The face starts 32 px left of centerX,
            // so it is centred. The overlay layer is drawn second, so it lands on top of the base
            // face.
            int faceSize = 64;
            int x = centerX - faceSize / 2;

            // Draw base face layer (8x8 from skin texture at position (8,8))
            drawContext.method_25302(
                    class_10799.field_56883,
                    skinTexture, x, yPos,
                    8.0f, 8.0f,
                    faceSize, faceSize,
                    8, 8, 64, 64
            );

            // Draw hat/overlay layer (8x8 from skin texture at position (40,8))
            drawContext.method_25302(
                    class_10799.field_56883,
                    skinTexture, x, yPos,
                    40.0f, 8.0f,
                    faceSize, faceSize,
                    8, 8, 64, 64
            );
        } catch (Exception e) {
            // Fallback: draw a simple gray square
            int faceSize = 64;
            // The placeholder fills the same 64x64 box, at the same position, that the face would
            // have used.
            int x = centerX - faceSize / 2;
            drawContext.method_25294(x, yPos, x + faceSize, yPos + faceSize, 0xFF808080);
        }
    }

    /**
     * Draws a translucent box 5 px from the top and right edges, with a yellow label line and the
     * quest text on the line below it.
     */
    private static void renderQuestHud(class_332 drawContext, class_310 client, int scaledWidth) {
        String questLabel = "Quest:";
        String questDesc = ClientGameState.questText;
        int padding = 10;

        // Calculate box dimensions
        int textWidth = Math.max(
                client.field_1772.method_1727(questLabel),
                client.field_1772.method_1727(questDesc)
        );
        // The box is as wide as the longer of the two lines plus padding on both sides. For
        // example, textWidth 100 gives boxWidth 120, and on a 320-wide screen boxX = 320 - 120 - 5
        // = 195.
        int boxWidth = textWidth + padding * 2;
        // The height is fixed at 40: 20 px for the two lines (the label at +padding, the text 12
        // px lower) plus padding at the top and bottom. The quest text is drawn with a single
        // call, so it is never wrapped.
        int boxHeight = 20 + padding * 2;

        // 5 px right margin from screen edge
        int boxX = scaledWidth - boxWidth - 5;
        int boxY = 5;

        // Translucent black background box
        drawContext.method_25294(boxX, boxY, boxX + boxWidth, boxY + boxHeight, 0xAA000000);

        // "Quest:" label in yellow
        drawContext.method_51433(client.field_1772, questLabel,
                boxX + padding, boxY + padding, 0xFFFFFF55, true);

        // Quest description in white
        drawContext.method_51433(client.field_1772, questDesc,
                boxX + padding, boxY + padding + 12, 0xFFFFFFFF, true);
    }
}
