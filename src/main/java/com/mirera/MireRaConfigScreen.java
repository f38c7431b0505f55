/*
 * Builds the Cloth Config settings screen over the shared instance from MireRaConfig.get(). Each
 * entry shows a field's current value, keeps input within its bounds, and on save writes back into
 * that same instance. After that the settings are saved to disk, and the damage timer reloads its
 * hold and fade tick counts.
 */
package com.mirera;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class MireRaConfigScreen {

    public static Screen build(Screen parent) {
        MireRaConfig cfg = MireRaConfig.get();

        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.literal("HealthbarFlash Settings"))
                .setSavingRunnable(() -> {
                    MireRaConfig.save();
                    MireRaState.applyConfig();
                });

        ConfigEntryBuilder eb = builder.entryBuilder();
        ConfigCategory cat = builder.getOrCreateCategory(Component.literal("Glow"));

        // Multiplies every glow layer's alpha in MireRaHud.drawGlow. At 0, every layer ends up
        // with alpha 0.
        cat.addEntry(eb.startFloatField(Component.literal("Max Opacity"), cfg.alpha)
                .setDefaultValue(0.28f)
                .setMin(0f).setMax(1f)
                .setTooltip(Component.literal("Peak brightness of the glow (0 = invisible, 1 = full)"))
                .setSaveConsumer(v -> cfg.alpha = v)
                .build());

        // The defaults here and for Fade Ticks match the initial values in MireRaState.
        cat.addEntry(eb.startIntField(Component.literal("Hold Ticks"), cfg.holdTicks)
                .setDefaultValue(2)
                .setMin(0).setMax(40)
                .setTooltip(Component.literal("How many ticks the glow stays at full brightness (20 ticks = 1 second)"))
                .setSaveConsumer(v -> cfg.holdTicks = v)
                .build());

        // With 2 hold and 10 fade ticks, a hit sets the timer to 12, and the same tick cuts it to
        // 11. Alpha is then 1 for two ticks (11, then 10), falls from 0.9 to 0.1, and reaches 0.
        cat.addEntry(eb.startIntField(Component.literal("Fade Ticks"), cfg.fadeTicks)
                .setDefaultValue(10)
                .setMin(1).setMax(100)
                .setTooltip(Component.literal("How many ticks the glow takes to fade out"))
                .setSaveConsumer(v -> cfg.fadeTicks = v)
                .build());

        // Padding of the outermost layer beyond the padded bar box. The innermost layer gets none.
        cat.addEntry(eb.startFloatField(Component.literal("Glow Spread (px)"), cfg.glowSpread)
                .setDefaultValue(18f)
                .setMin(4f).setMax(60f)
                .setTooltip(Component.literal("How wide the glow extends beyond the health bar"))
                .setSaveConsumer(v -> cfg.glowSpread = v)
                .build());

        // drawGlow divides by layers - 1, and the minimum of 4 keeps that divisor at 3 or more.
        cat.addEntry(eb.startIntField(Component.literal("Glow Layers"), cfg.glowLayers)
                .setDefaultValue(14)
                .setMin(4).setMax(32)
                .setTooltip(Component.literal("More layers = smoother glow, slightly heavier on GPU"))
                .setSaveConsumer(v -> cfg.glowLayers = v)
                .build());

        // The three channels are packed into bits 16, 8 and 0 of an ARGB int. The 0 to 255 range
        // keeps each one inside its own byte.
        cat.addEntry(eb.startIntField(Component.literal("Color Red (0-255)"), cfg.colorR)
                .setDefaultValue(220).setMin(0).setMax(255)
                .setSaveConsumer(v -> cfg.colorR = v)
                .build());

        cat.addEntry(eb.startIntField(Component.literal("Color Green (0-255)"), cfg.colorG)
                .setDefaultValue(30).setMin(0).setMax(255)
                .setSaveConsumer(v -> cfg.colorG = v)
                .build());

        cat.addEntry(eb.startIntField(Component.literal("Color Blue (0-255)"), cfg.colorB)
                .setDefaultValue(30).setMin(0).setMax(255)
                .setSaveConsumer(v -> cfg.colorB = v)
                .build());

        return builder.build();
    }
}
