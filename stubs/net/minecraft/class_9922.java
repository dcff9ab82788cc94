// Stand-in for the game's render target allocator (a plain stand-in; there is no renderer).
package net.minecraft;

public class class_9922 {
    public static final class_9922 field_52741 = new class_9922();
}
