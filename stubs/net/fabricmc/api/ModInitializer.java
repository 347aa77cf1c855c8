package net.fabricmc.api;

/** Plain stand-in for Fabric Loader's net.fabricmc.api.ModInitializer, the main entrypoint. */
public interface ModInitializer {
    void onInitialize();
}
