// Stand-in for Minecraft's DebugHud (the F3 lines) (the host; not served here): only what the mod calls.
package net.minecraft;

public class class_340 {
    public void method_1846(class_332 context) {
        class_310 client = class_310.method_1551();
        context.method_51433(client.field_1772, "Minecraft (stand-in)", 2, 2, 0xFFE0E0E0, true);
        if (client.field_1724 != null) {
            context.method_51433(client.field_1772, String.format("XZ: %.1f / %.1f", client.field_1724.x,
                    client.field_1724.z), 2, 12, 0xFFE0E0E0, true);
        }
    }
}
