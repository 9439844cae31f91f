// Stand-in for Minecraft's PlayerManager (the host; not served here): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class class_3324 {
    /** Online players by UUID, in the order they connected. */
    public final Map<UUID, class_3222> players = new LinkedHashMap<>();

    public class_3222 method_14602(UUID id) {
        return players.get(id);
    }

    public List<class_3222> method_14571() {
        return new ArrayList<>(players.values());
    }

    public void method_43514(class_2561 message, boolean overlay) {
        System.out.println("[broadcast] " + message);
    }
}
