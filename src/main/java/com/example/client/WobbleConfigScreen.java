/*
 * Builds the Cloth Config settings screen in three categories. Each entry starts from the current
 * static value and writes back to WobbleConfig or ShaderConfig through its save consumer when the
 * screen is saved. ExampleModClient compares wobbleEnabled with its own copy each tick, so a saved
 * toggle applies on the next tick. It reads the delay, hold and angle values whenever it schedules
 * or starts a jolt.
 */
package com.example.client;

import config.ShaderConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class WobbleConfigScreen {

    /**
     * parent is the screen shown again when this one closes; Mod Menu supplies it through
     * WobbleModMenu.
     */
    public static class_437 create(class_437 parent) {

        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("Wobble Mod Settings"));

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // ------------------------------
        // Wobble Category
        // ------------------------------
        ConfigCategory wobble = builder.getOrCreateCategory(class_2561.method_43470("Wobble"));

        // Every default in the Wobble and Shaders categories equals the initial value in
        // WobbleConfig, so resetting an entry restores the starting setting.
        wobble.addEntry(entryBuilder.startBooleanToggle(
                class_2561.method_43470("Enable Wobble"),
                WobbleConfig.wobbleEnabled)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43470("Randomly jolts your camera view"))
                .setSaveConsumer(val -> WobbleConfig.wobbleEnabled = val)
                .build());

        // The two delay sliders are independent, so Min Delay can be saved above Max Delay.
        // scheduleNextWobble then always uses Min Delay: 20000 and 10000 give a delay of exactly
        // 20000.
        wobble.addEntry(entryBuilder.startIntSlider(
                class_2561.method_43470("Min Delay (ms)"),
                WobbleConfig.minDelay, 1000, 60000)
                .setDefaultValue(5000)
                .setTooltip(class_2561.method_43470("Minimum time between wobbles"))
                .setSaveConsumer(val -> WobbleConfig.minDelay = val)
                .build());

        wobble.addEntry(entryBuilder.startIntSlider(
                class_2561.method_43470("Max Delay (ms)"),
                WobbleConfig.maxDelay, 1000, 120000)
                .setDefaultValue(60000)
                .setTooltip(class_2561.method_43470("Maximum time between wobbles"))
                .setSaveConsumer(val -> WobbleConfig.maxDelay = val)
                .build());

        // The hold sliders span 500..30000 ms and are also unordered; a Min Hold above Max Hold
        // fixes every hold at Min Hold.
        wobble.addEntry(entryBuilder.startIntSlider(
                class_2561.method_43470("Min Hold (ms)"),
                WobbleConfig.minHold, 500, 30000)
                .setDefaultValue(10000)
                .setTooltip(class_2561.method_43470("Minimum time the camera stays jolted"))
                .setSaveConsumer(val -> WobbleConfig.minHold = val)
                .build());

        wobble.addEntry(entryBuilder.startIntSlider(
                class_2561.method_43470("Max Hold (ms)"),
                WobbleConfig.maxHold, 500, 30000)
                .setDefaultValue(15000)
                .setTooltip(class_2561.method_43470("Maximum time the camera stays jolted"))
                .setSaveConsumer(val -> WobbleConfig.maxHold = val)
                .build());

        // Float fields have no bounds. A value of 0 removes that axis, and a negative value still
        // gives a symmetric range: with -5, -maxYaw + r*2*maxYaw spans (-5, 5].
        wobble.addEntry(entryBuilder.startFloatField(
                class_2561.method_43470("Max Yaw"),
                WobbleConfig.maxYaw)
                .setDefaultValue(20f)
                .setTooltip(class_2561.method_43470("Max horizontal camera jolt (degrees)"))
                .setSaveConsumer(val -> WobbleConfig.maxYaw = val)
                .build());

        // After the offset is added, startJolt also clamps the resulting pitch to -90..90.
        wobble.addEntry(entryBuilder.startFloatField(
                class_2561.method_43470("Max Pitch"),
                WobbleConfig.maxPitch)
                .setDefaultValue(10f)
                .setTooltip(class_2561.method_43470("Max vertical camera jolt (degrees)"))
                .setSaveConsumer(val -> WobbleConfig.maxPitch = val)
                .build());

        // ------------------------------
        // Shader Category
        // ------------------------------
        ConfigCategory shaders = builder.getOrCreateCategory(class_2561.method_43470("Shaders"));

        // Read when a jolt starts and on each jolt tick; switching it off mid-jolt stops
        // processing, but the effect closes only at the snap back. enableShader only logs whether
        // wobble.json exists and loads the effect by id.
        shaders.addEntry(entryBuilder.startBooleanToggle(
                class_2561.method_43470("Enable Shader Effect"),
                WobbleConfig.shaderEnabled)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43470("Plays a screen distortion effect during wobble.\nRequires wobble.json shader file to be present."))
                .setSaveConsumer(val -> WobbleConfig.shaderEnabled = val)
                .build());

        // ------------------------------
        // Cinematic Shader Category
        // ------------------------------
        ConfigCategory cinematic =
                builder.getOrCreateCategory(class_2561.method_43470("Cinematic Shaders"));

        // Saved into ShaderConfig, which WobbleClient checks every tick to open or close the
        // colorgrade effect.
        cinematic.addEntry(entryBuilder.startBooleanToggle(
                class_2561.method_43470("Enable Cinematic Shader"),
                ShaderConfig.cinematicEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(val -> ShaderConfig.cinematicEnabled = val)
                .build());

        // This and the three fields below are unbounded floats; each writes its value into the
        // matching ShaderConfig field on save.
        cinematic.addEntry(entryBuilder.startFloatField(
                class_2561.method_43470("Bloom Strength"),
                ShaderConfig.bloomStrength)
                .setDefaultValue(0.25f)
                .setSaveConsumer(val -> ShaderConfig.bloomStrength = val)
                .build());

        cinematic.addEntry(entryBuilder.startFloatField(
                class_2561.method_43470("Saturation"),
                ShaderConfig.saturation)
                .setDefaultValue(1.15f)
                .setSaveConsumer(val -> ShaderConfig.saturation = val)
                .build());

        cinematic.addEntry(entryBuilder.startFloatField(
                class_2561.method_43470("Contrast"),
                ShaderConfig.contrast)
                .setDefaultValue(1.12f)
                .setSaveConsumer(val -> ShaderConfig.contrast = val)
                .build());

        cinematic.addEntry(entryBuilder.startFloatField(
                class_2561.method_43470("Warmth"),
                ShaderConfig.warmth)
                .setDefaultValue(0.35f)
                .setSaveConsumer(val -> ShaderConfig.warmth = val)
                .build());

        cinematic.addEntry(entryBuilder.startFloatField(
                class_2561.method_43470("Vignette Strength"),
                ShaderConfig.vignetteStrength)
                .setDefaultValue(0.6f)
                .setSaveConsumer(val -> ShaderConfig.vignetteStrength = val)
                .build());


        // Each call builds a new screen from the values current at that moment.
        return builder.build();
    }
}
