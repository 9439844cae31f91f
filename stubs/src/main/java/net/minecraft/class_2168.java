// Stand-in for Minecraft's ServerCommandSource: a player or the console, with a permission level (the host; not served here): only what the mod calls.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;
    private final int level;

    public class_2168(MinecraftServer server, class_3222 player, int level) {
        this.server = server;
        this.player = player;
        this.level = level;
    }

    public String getName() {
        return player == null ? "Server" : player.method_5477().getString();
    }

    public boolean hasPermissionLevel(int level) {
        return this.level >= level;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /**
     * broadcastToOps is ignored here; Minecraft also relays the feedback to other operators when
     * it is true.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println("[" + getName() + "] " + feedback.get());
    }

    public MinecraftServer method_9211() {
        return server;
    }
}
