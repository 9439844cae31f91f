/*
 * Sets up the server side at startup: it registers the network payload types and the command tree,
 * and hooks the end of every server tick to drive the single TaskMasterGame instance.
 */
package com.brivavio.task_master;

import com.brivavio.task_master.command.TaskMasterCommand;
import com.brivavio.task_master.network.ModNetworking;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Task_master implements ModInitializer {
	public static final String MOD_ID = "task_master";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Task Master mod initializing...");

		// Register S2C network payloads
		ModNetworking.registerS2CPayloads();

		// Register commands
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			TaskMasterCommand.register(dispatcher);
		});

		// Register server tick for game timer
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Without this hook the turn timer never advances, so turns would never rotate.
			TaskMasterGame.getInstance().tick(server);
		});

		LOGGER.info("Task Master mod initialized!");
	}
}
