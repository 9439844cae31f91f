// Stand-in for Minecraft's MinecraftServer (the host; not served here): only what the mod calls.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final Map<String, class_3218> worlds = new HashMap<>();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_30002() {
        return world("overworld");
    }

    /** The dimension of that name (overworld, the_nether, the_end), made on first use. */
    public class_3218 world(String name) {
        return worlds.computeIfAbsent(name, class_3218::new);
    }
}
