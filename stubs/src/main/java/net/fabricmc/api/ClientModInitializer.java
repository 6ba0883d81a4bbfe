package net.fabricmc.api;

/** Plain stand-in for Fabric's client entrypoint, written for this project. */
public interface ClientModInitializer {
    void onInitializeClient();
}
