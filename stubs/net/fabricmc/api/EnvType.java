// Stand-in for Fabric Loader's environment type; not served by any registry.
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}
