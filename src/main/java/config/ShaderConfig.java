package config;

/**
 * Plain mutable statics shared program-wide; a change is seen by every reader, and nothing clamps
 * values.
 */
public class ShaderConfig {

    // Bloom (Glow-Effekt)
    public static float bloomStrength = 0.25f;

    // Farbsättigung
    public static float saturation = 1.15f;

    // Kontrast
    public static float contrast = 1.12f;

    // Warme Farben
    public static float warmth = 0.35f;

    // Vignette (dunkle Ecken)
    public static float vignetteStrength = 0.6f;

    // Shader ein/aus
    public static boolean cinematicEnabled = true;
}
