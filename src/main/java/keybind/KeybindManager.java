/*
 * Offers one static register method, which only prints a console message.
 */
package keybind;

public class KeybindManager {

    public static void register() {

        System.out.println("Keybind manager loaded");
    }
}
