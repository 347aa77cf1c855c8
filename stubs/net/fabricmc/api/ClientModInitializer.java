package net.fabricmc.api;

/** Plain stand-in for Fabric Loader's net.fabricmc.api.ClientModInitializer, the client entrypoint. */
public interface ClientModInitializer {
    void onInitializeClient();
}
