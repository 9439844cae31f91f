// Stand-in for the game (Minecraft with Fabric Loader; the host, not served here): one server, and one client
// for the first player to connect, played with typed lines on standard input. Launch loads it through the
// Mixin-transforming class loader, so the mod's mixins apply to the classes it drives.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_10185;
import net.minecraft.class_1293;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_340;
import net.minecraft.class_408;
import net.minecraft.class_634;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

public class Game {
    private final MinecraftServer server = new MinecraftServer();
    private final class_310 client = new class_310();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final Set<UUID> operators = new HashSet<>();
    private class_3222 local;

    public static void run(String main, String clientEntrypoint) throws Exception {
        Game game = new Game();
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
        ((ClientModInitializer) Class.forName(clientEntrypoint).getConstructor().newInstance()).onInitializeClient();
        CommandRegistrationCallback.EVENT.invoker().register(game.dispatcher, new class_7157(),
                class_2170.class_5364.INTEGRATED);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String typed = line.trim();
            if (typed.isEmpty()) continue;
            System.out.println("> " + typed);
            try {
                game.play(typed);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            System.out.flush();
        }
    }

    private void play(String typed) {
        String[] words = typed.split(" +");
        if (words[0].startsWith("/")) {
            command(null, typed.substring(1));
        } else if (words.length > 1 && words[1].startsWith("/")) {
            command(player(words[0]), typed.substring(typed.indexOf('/') + 1));
        } else switch (words[0]) {
            case "#" -> { }
            case "connect" -> connect(words[1]);
            case "disconnect" -> disconnect(player(words[1]));
            case "op" -> operators.add(player(words[1]).method_5667());
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) tick();
            }
            case "move" -> {
                class_3222 player = player(words[1]);
                player.x = Double.parseDouble(words[2]);
                player.y = Double.parseDouble(words[3]);
                player.z = Double.parseDouble(words[4]);
                if (words.length > 5) player.world = server.world(words[5]);
            }
            case "sneak" -> player(words[1]).sneaking ^= true;
            case "sprint" -> player(words[1]).sprinting ^= true;
            case "effect" -> player(words[1]).method_6026().add(new class_1293(words[2]));
            case "info" -> {
                class_3222 p = player(words[1]);
                System.out.printf("%s at %.1f %.1f %.1f facing %.1f %.1f, sneaking %b, sprinting %b, effects %s, in %s%n",
                        words[1], p.x, p.y, p.z, p.yaw, p.pitch, p.sneaking, p.sprinting, p.method_6026(), p.world.name);
            }
            case "key" -> class_304.press(Character.toUpperCase(words[1].charAt(0)));
            case "walk" -> {
                class_746 player = client.field_1724;
                double x = player.x, z = player.z;
                player.field_3913.keys = new class_10185(true, false, false, false, false, false, false);
                clientTick();
                player.field_3913.keys = new class_10185(false, false, false, false, false, false, false);
                System.out.println(x == player.x && z == player.z ? "walk: did not move" : "walk: moved");
            }
            case "chat" -> {
                client.method_1507(new class_408());
                client.runTasks();
                System.out.println("screen: " + (client.screen instanceof class_408 ? "chat" : "none"));
            }
            case "f3" -> new class_340().method_1846(new class_332(client.method_22683()));
            case "render" -> new class_329().method_1753(new class_332(client.method_22683()), new class_9779());
            default -> System.out.println("unknown line: " + typed);
        }
    }

    private class_3222 player(String name) {
        for (class_3222 player : server.method_3760().method_14571()) {
            if (player.method_5477().getString().equals(name)) return player;
        }
        throw new IllegalArgumentException("no player named " + name + " is online");
    }

    private void command(class_3222 player, String input) {
        int level = player == null || operators.contains(player.method_5667()) ? 4 : 0;
        class_2168 source = new class_2168(server, player, level);
        try {
            System.out.println("[" + source.getName() + "] result " + dispatcher.execute(input, source));
        } catch (CommandSyntaxException e) {
            System.out.println("[" + source.getName() + "] error: " + e.getMessage());
        }
    }

    private void connect(String name) {
        class_3222 player = new class_3222(server.method_30002(), name);
        if (local == null) {
            local = player;
            client.field_1724 = new class_746();
            player.connection = payload -> ClientPlayNetworking.receive(payload, client);
        } else {
            player.connection = payload -> System.out.println("[to " + name + "] " + payload);
        }
        server.method_3760().players.put(player.method_5667(), player);
        System.out.println(name + " connected" + (local == player ? " (local client)" : ""));
    }

    private void disconnect(class_3222 player) {
        server.method_3760().players.remove(player.method_5667());
        if (player == local) {
            local = null;
            client.field_1724 = null;
            ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_634(), client);
        }
        System.out.println(player.method_5477().getString() + " disconnected");
    }

    private void tick() {
        for (class_3222 player : server.method_3760().method_14571()) player.method_5773();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        clientTick();
    }

    private void clientTick() {
        client.runTasks();
        if (client.field_1724 != null) client.field_1724.method_6007();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }
}
