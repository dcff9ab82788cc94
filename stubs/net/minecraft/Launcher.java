// Stand-in for the game's start and Fabric Loader's entrypoint calls (a plain stand-in: no window,
// no world). It reads commands, one a line, from standard input; the README lists them.
package net.minecraft;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class Launcher {

    public final class_310 client = new class_310();
    private final JsonObject entrypoints;
    private ConfigBuilder.Screen screen;

    /** Reads fabric.mod.json and calls each entrypoint as the loader does: main, then client. */
    public Launcher() throws Exception {
        try (Reader reader = new InputStreamReader(
                Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (Object entrypoint : create("main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : create("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
    }

    private List<Object> create(String kind) throws Exception {
        List<Object> created = new ArrayList<>();
        for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            // Each entrypoint here must be a plain class name with a public no-argument
            // constructor; Fabric Loader also accepts object entries with an adapter, and
            // class::member references.
            created.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        }
        return created;
    }

    public static void main(String[] args) throws Exception {
        Launcher game = new Launcher();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line.trim());
            try {
                game.run(line.trim());
            } catch (Exception e) {
                System.out.println("[Game] " + e.getMessage());
            }
        }
    }

    public void run(String command) throws Exception {
        String[] words = command.split(" ", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "join" -> client.field_1724 = new class_310.Player();
            case "leave" -> client.field_1724 = null;
            case "wait" -> {
                for (int ticks = Integer.parseInt(rest) / 50; ticks > 0; ticks--) {
                    Thread.sleep(50);
                    ClientTickEvents.END_CLIENT_TICK.tick(client);
                }
            }
            case "key" -> {
                class_304.press(Integer.parseInt(rest));
                run("wait 50");
            }
            case "look" -> {
                System.out.println("[Game] " + (client.field_1724 == null ? "no player"
                        : "yaw " + client.field_1724.method_36454() + ", pitch " + client.field_1724.method_36455()));
                System.out.println("[Game] open post effects: " + class_279.OPEN);
            }
            case "menu" -> {
                // Passes null as the parent screen, where Mod Menu passes its own mods screen.
                screen = (ConfigBuilder.Screen) ((ModMenuApi) create("modmenu").get(0))
                        .getModConfigScreenFactory().create(null);
                System.out.println(screen);
            }
            case "set" -> {
                String[] nameAndValue = rest.split("=", 2);
                ConfigEntryBuilder.Entry<?> entry = screen().entry(nameAndValue[0].trim());
                try {
                    entry.set(nameAndValue[1]);
                } catch (IllegalArgumentException e) {
                    System.out.println("[Game] refused: " + e.getMessage());
                }
                System.out.println(entry);
            }
            case "reset" -> {
                screen().entry(rest).reset();
                System.out.println(screen.entry(rest));
            }
            case "save" -> {
                screen().save();
                screen = null;
                System.out.println("[Game] saved and closed");
            }
            default -> System.out.println("[Game] unknown command");
        }
    }

    private ConfigBuilder.Screen screen() {
        if (screen == null) throw new IllegalStateException("no screen is open; type menu");
        return screen;
    }
}
