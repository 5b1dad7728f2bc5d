// Stand-in for Fabric Loader's ModInitializer: a "main" entrypoint.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
