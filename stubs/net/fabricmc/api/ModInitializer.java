// Stand-in for Fabric Loader's common entrypoint type; not served by any registry.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
