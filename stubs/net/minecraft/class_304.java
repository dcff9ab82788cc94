// Stand-in for the game's key binding (a plain stand-in, the game is not rebuilt).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {

    /** The game's key list. */
    public static final List<class_304> KEYS = new ArrayList<>();

    private final int keyCode;
    private int pendingPresses;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, class_11900 category) {
        this.keyCode = keyCode;
    }

    /** True once for each press of this key not yet taken. */
    public boolean method_1436() {
        if (pendingPresses == 0) return false;
        pendingPresses--;
        return true;
    }

    /** One press of the key with this code, for each binding in the game's key list. */
    public static void press(int keyCode) {
        for (class_304 key : KEYS) if (key.keyCode == keyCode) key.pendingPresses++;
    }

    /** A key binding category. */
    public static class class_11900 {
        public static final class_11900 field_62556 = new class_11900();
    }
}
