// Stand-in for the game's input types (a plain stand-in, the game is not rebuilt).
package net.minecraft;

public class class_3675 {

    /** The kind of input a key binding listens to. */
    public static class class_307 {
        public static final class_307 field_1668 = new class_307();
    }
}
