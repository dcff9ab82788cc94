// Stand-in for Fabric Loader's environment marker; not served by any registry.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
