// Stand-in for Cloth Config's entry builder; not served by any registry.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {

    public Entry<Boolean> startBooleanToggle(class_2561 name, boolean value) {
        return new Entry<>(name, value, text -> switch (text) {
            case "true" -> true;
            case "false" -> false;
            default -> throw new IllegalArgumentException("not true or false: " + text);
        });
    }

    public Entry<Integer> startIntSlider(class_2561 name, int value, int min, int max) {
        return new Entry<>(name, value, text -> {
            int number = Integer.parseInt(text);
            if (number < min || number > max) {
                throw new IllegalArgumentException(number + " is outside " + min + ".." + max);
            }
            return number;
        });
    }

    public Entry<Float> startFloatField(class_2561 name, float value) {
        return new Entry<>(name, value, Float::parseFloat);
    }

    /** One entry of a screen; its builder methods give the entry itself. */
    public static class Entry<T> {
        public final String name;
        private final Function<String, T> parser;
        private T value;
        private T defaultValue;
        private class_2561 tooltip;
        private Consumer<T> saveConsumer = value -> { };

        Entry(class_2561 name, T value, Function<String, T> parser) {
            this.name = name.toString();
            this.value = value;
            this.parser = parser;
        }

        public Entry<T> setDefaultValue(T defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public Entry<T> setTooltip(class_2561 tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) {
            this.saveConsumer = saveConsumer;
            return this;
        }

        /**
         * Gives the entry itself in this stub, unlike Cloth Config, whose build turns the builder
         * into a separate list entry.
         */
        public Entry<T> build() {
            return this;
        }

        /** Takes the typed text as the new value; a refused text throws and leaves the value. */
        public void set(String text) {
            value = parser.apply(text.trim());
        }

        public void reset() {
            value = defaultValue;
        }

        void save() {
            saveConsumer.accept(value);
        }

        @Override
        public String toString() {
            return name + " = " + value + " (default " + defaultValue + ")"
                    + (tooltip == null ? "" : " - " + tooltip.toString().replace("\n", " "));
        }
    }
}
