// Stand-in for the game's text type (a plain stand-in, the game is not rebuilt).
package net.minecraft;

public class class_2561 {

    private final String text;

    private class_2561(String text) {
        this.text = text;
    }

    /** A literal text. */
    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
