// Stand-in for the game client (a plain stand-in: no world, no renderer), with its player,
// resource manager and shader loader.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class class_310 {

    /** The player; null while no world is joined. */
    public Player field_1724;

    private final Object framebuffer = new Object();
    private final ResourceManager resourceManager = new ResourceManager();
    private final ShaderLoader shaderLoader = new ShaderLoader();

    public Object method_1522() {
        return framebuffer;
    }

    public ShaderLoader method_62887() {
        return shaderLoader;
    }

    public ResourceManager method_1478() {
        return resourceManager;
    }

    public static class Player {
        private float yaw;
        private float pitch;

        public float method_36454() {
            return yaw;
        }

        public void method_36456(float yaw) {
            this.yaw = yaw;
        }

        public float method_36455() {
            return pitch;
        }

        public void method_36457(float pitch) {
            this.pitch = pitch;
        }

        /** A chat message, or an overlay message above the hotbar. */
        public void method_7353(class_2561 message, boolean overlay) {
            System.out.println((overlay ? "[Overlay] " : "[Chat] ") + message);
        }
    }

    /** Reads the files under assets/ on the class path. */
    public static class ResourceManager {

        public Set<String> method_14487() {
            Set<String> namespaces = new TreeSet<>();
            try {
                for (URL url : Collections.list(class_310.class.getClassLoader().getResources("assets"))) {
                    String[] names = new File(url.toURI()).list();
                    if (names != null) namespaces.addAll(Set.of(names));
                }
            } catch (IOException | URISyntaxException | IllegalArgumentException e) {
                System.err.println("[Game] Cannot list namespaces: " + e);
            }
            return namespaces;
        }

        public Optional<URL> method_14486(class_2960 id) {
            return Optional.ofNullable(class_310.class.getClassLoader()
                    .getResource("assets/" + id.namespace() + "/" + id.path()));
        }
    }

    public class ShaderLoader {

        /** Loads post_effect/<path>.json of the id's namespace; null where it is missing or no JSON. */
        public class_279 method_62941(class_2960 id, Set<class_2960> targets) {
            Optional<URL> file = resourceManager.method_14486(
                    class_2960.method_60655(id.namespace(), "post_effect/" + id.path() + ".json"));
            if (file.isEmpty()) return null;
            try (Reader reader = new InputStreamReader(file.get().openStream())) {
                JsonParser.parseReader(reader);
            } catch (IOException | JsonParseException e) {
                return null;
            }
            return new class_279(id);
        }
    }
}
