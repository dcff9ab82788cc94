/*
 * Prints the shared static ShaderConfig values to standard output as a labelled block, one line
 * each.
 */
package shader;

import config.ShaderConfig;

public class ShaderManager
{
    public static void printCurrentSettings()
    {
        System.out.println("======== Cinematic Shader ========");

        // Fields are read at call time, so earlier changes to ShaderConfig appear here.
        System.out.println("Enabled: " + ShaderConfig.cinematicEnabled);
        System.out.println("Bloom: " + ShaderConfig.bloomStrength);
        System.out.println("Saturation: " + ShaderConfig.saturation);
        System.out.println("Contrast: " + ShaderConfig.contrast);
        System.out.println("Warmth: " + ShaderConfig.warmth);
        System.out.println("Vignette: " + ShaderConfig.vignetteStrength);
    }
}
