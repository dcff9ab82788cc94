// Stand-in for Cloth Config's screen builder and the screen it builds; not served by any registry.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {

    private class_2561 title;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    /** The screen to go back to; the stand-in game has no screens of its own to show. */
    public ConfigBuilder setParentScreen(class_437 parent) {
        // The parent is dropped in this stub, unlike Cloth Config, which keeps it as the screen
        // shown when the config screen closes.
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name.toString(), ConfigCategory::new);
    }

    public class_437 build() {
        return new Screen(title, categories);
    }

    public static class Screen extends class_437 {
        private final class_2561 title;
        private final Map<String, ConfigCategory> categories;

        Screen(class_2561 title, Map<String, ConfigCategory> categories) {
            this.title = title;
            this.categories = categories;
        }

        public ConfigEntryBuilder.Entry<?> entry(String name) {
            return categories.values().stream().flatMap(category -> category.entries.stream())
                    .filter(entry -> entry.name.equals(name)).findFirst()
                    .orElseThrow(() -> new NoSuchElementException("no entry " + name));
        }

        /** Hands each entry's value to its save consumer. */
        public void save() {
            categories.values().forEach(category -> category.entries.forEach(ConfigEntryBuilder.Entry::save));
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(title.toString());
            for (ConfigCategory category : categories.values()) {
                text.append("\n[").append(category.name).append("]");
                category.entries.forEach(entry -> text.append("\n  ").append(entry));
            }
            return text.toString();
        }
    }
}
