// Stand-in for Minecraft's DefaultSkinHelper (the host; not served here): only what the mod calls.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1068 {
    private static final String[] SKINS = {"steve", "alex"};

    /** The default skin is picked from the profile's UUID. */
    public static class_8685 method_52854(GameProfile profile) {
        String skin = SKINS[Math.floorMod(profile.id().hashCode(), SKINS.length)];
        return new class_8685(new class_8685.Texture(
                class_2960.method_60655("minecraft", "textures/entity/player/wide/" + skin + ".png")));
    }
}
