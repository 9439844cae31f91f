// Stand-in for authlib's GameProfile (the host; not served here): only what the mod calls.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
}
