// Stand-in for Minecraft's FireworksComponent (the host; not served here): only what the mod calls.
package net.minecraft;

import java.util.List;

public record class_9284(int flightDuration, List<class_9283> explosions) {
    @Override
    public String toString() {
        return "flight " + flightDuration + ", explosions " + explosions;
    }
}
