/*
 * Declares an empty class with no fields, methods or state.
 */
package gui;

public class ShaderSettingsScreen {
}
