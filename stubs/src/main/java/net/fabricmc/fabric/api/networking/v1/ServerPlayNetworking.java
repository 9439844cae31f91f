// Stand-in for Fabric API's ServerPlayNetworking (the host; not served here): only what the mod calls.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    /** Encodes the payload with the codec registered for its id, decodes it again and hands it to the player's connection. */
    public static void send(class_3222 player, class_8710 payload) {
        class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.playS2C().codec(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        player.connection.accept(codec.decode(buf));
    }
}
