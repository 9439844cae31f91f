// Stand-in for Fabric Loader's ModInitializer (the host; not served here): only what the mod calls.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
