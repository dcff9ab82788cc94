// Stand-in for the game's screen type (a plain stand-in, the game is not rebuilt).
package net.minecraft;

public class class_437 {
}
