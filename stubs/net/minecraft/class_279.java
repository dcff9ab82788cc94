// Stand-in for the game's post effect (a plain stand-in; there is no renderer, it counts frames).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_279 {

    /** The main render target. */
    public static final class_2960 field_53104 = class_2960.method_60655("minecraft", "main");

    /** Every post effect loaded and not yet closed. */
    public static final List<class_279> OPEN = new ArrayList<>();

    public final class_2960 id;
    public int frames;

    class_279(class_2960 id) {
        this.id = id;
        OPEN.add(this);
    }

    /** Renders one frame of the effect. */
    public void method_1258(Object framebuffer, class_9922 allocator) {
        frames++;
    }

    public void close() {
        OPEN.remove(this);
    }

    @Override
    public String toString() {
        return id + " (" + frames + " frames)";
    }
}
