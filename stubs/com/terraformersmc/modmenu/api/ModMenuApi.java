// Stand-in for Mod Menu's entrypoint type; not served by any registry.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
