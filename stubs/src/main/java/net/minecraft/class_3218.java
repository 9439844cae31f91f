// Stand-in for Minecraft's ServerWorld (the host; not served here): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 {
    public final String name;
    public final List<Object> entities = new ArrayList<>();

    public class_3218(String name) {
        this.name = name;
    }

    public boolean method_8649(Object entity) {
        entities.add(entity);
        System.out.println("[world] spawned " + entity);
        return true;
    }
}
