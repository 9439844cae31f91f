package com.brivavio.task_master;

import com.brivavio.task_master.client.ClientGameState;
import com.brivavio.task_master.client.TaskMasterHud;
import com.brivavio.task_master.network.ModNetworking;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class Task_masterClient implements ClientModInitializer {
	/**
	 * Kept static so the tick handler below can poll the binding registered during init.
	 */
	private static class_304 questToggleKey;

	@Override
	public void onInitializeClient() {
		// Register client-side receivers
		ModNetworking.registerClientReceivers();

		// Leaving a server clears the game state, so no waiting screen follows into the next world
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ClientGameState.reset());

		// Register HUD renderer
		HudRenderCallback.EVENT.register(TaskMasterHud::render);

		// Register quest visibility toggle key (H by default)
		questToggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.task_master.toggle_quest",
				class_3675.class_307.field_1668,
				72, // GLFW key code for H
				class_304.class_11900.method_74698(class_2960.method_60655("task_master", "task_master"))
		));

		// Handle key press each client tick
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Draining every queued press means each press toggles once; two presses in a single
			// tick cancel each other out.
			while (questToggleKey.method_1436()) {
				ClientGameState.questVisible = !ClientGameState.questVisible;
			}
		});
	}
}
