// Stand-in for Minecraft's ItemStack (the host; not served here): only what the mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1799 {
    private final String item;
    private final Map<String, Object> components = new LinkedHashMap<>();

    public class_1799(String item) {
        this.item = item;
    }

    public void method_57379(String type, Object value) {
        components.put(type, value);
    }

    @Override
    public String toString() {
        return item + " " + components;
    }
}
