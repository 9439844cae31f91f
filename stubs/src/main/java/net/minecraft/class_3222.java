// Stand-in for Minecraft's ServerPlayerEntity (the host; not served here): only what the mod calls.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public class class_3222 {
    private final UUID uuid;
    private final String name;
    private final List<class_1293> effects = new ArrayList<>();
    private final class_5819 random = new class_5819();
    private class_243 velocity = new class_243(0, 0, 0);
    public class_3218 world;
    public double x, y = 64, z;
    public float yaw, pitch;
    public boolean sneaking, sprinting;
    /** The host's connection to this player's client: gets each payload sent to it. */
    public Consumer<class_8710> connection;

    public class_3222(class_3218 world, String name) {
        this.world = world;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /**
     * The flags and resetCamera are ignored and each coordinate is set as given, whereas Minecraft
     * treats the position flags as marking coordinates relative to the current ones.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw,
                                float pitch, boolean resetCamera) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        return true;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public List<class_1293> method_6026() {
        return effects;
    }

    public boolean method_6016(String effect) {
        return effects.removeIf(instance -> instance.method_5579().equals(effect));
    }

    public class_5819 method_59922() {
        return random;
    }

    public class_3218 method_51469() {
        return world;
    }

    /** One game tick: the player drifts by its velocity. */
    public void method_5773() {
        // Unlike Minecraft's tick, no gravity, drag or collision touches the velocity, so it stays
        // until set again.
        x += velocity.field_1352;
        y += velocity.field_1351;
        z += velocity.field_1350;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }
}
