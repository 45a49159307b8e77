// Stand-in for Fabric Loader's ClientModInitializer: the entry that Fabric calls on a client.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
