/*
 * Draws a red glow around the vanilla health bar, layered just after the hotbar. Each frame reads
 * the fading alpha from MireRaState and the colour, spread and layer count from MireRaConfig.
 */
package com.mirera;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

public class MireRaHud {

    /**
     * Box around the health bar, 82 by 9, padded 6 sideways and 4 vertically, giving 94 by 17.
     */
    private static final int PAD_X = 6;
    private static final int PAD_Y = 4;
    private static final int BAR_W = 82;
    private static final int BAR_H = 9;

    public static void register() {
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.HOTBAR,
                Identifier.fromNamespaceAndPath(MireRaMod.MOD_ID, "glow"),
                MireRaHud::onHudRender
        );
    }

    private static void onHudRender(GuiGraphicsExtractor graphics, DeltaTracker delta) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        float alpha = MireRaState.getDamageAlpha();
        // Skips all fills once the fade is practically over.
        if (alpha <= 0.001f) return;

        MireRaConfig cfg = MireRaConfig.get();

        int sw = mc.getWindow().getGuiScaledWidth();
        int sh = mc.getWindow().getGuiScaledHeight();
        // The hotbar is centred and 182 wide, so the health bar starts 91 left of centre and 39
        // above the bottom.
        int barX = (sw / 2) - 91;
        int barY = sh - 39;

        drawGlow(graphics, barX - PAD_X, barY - PAD_Y, BAR_W + PAD_X * 2, BAR_H + PAD_Y * 2,
                cfg.colorR, cfg.colorG, cfg.colorB, alpha, cfg.alpha, cfg.glowLayers, cfg.glowSpread);
    }

    // Stacks translucent rectangles from the widest (faintest) to the tightest (strongest) to fake a soft glow.
    private static void drawGlow(GuiGraphicsExtractor graphics,
                                 int x, int y, int w, int h,
                                 int r, int g, int b, float fadeAlpha,
                                 float maxAlpha, int layers, float spread) {
        for (int i = 0; i < layers; i++) {
            // Runs t from 0 for the widest layer to 1 for the tightest.
            float t = (float) i / (layers - 1);
            float pad = (1.0f - t) * spread;
            // Opacity grows steeply toward the core. With default max opacity 0.28 at full fade,
            // t=1 gives 0.56 × 0.28 × 255 ≈ 39.98, truncated to 39. The outermost layer (t=0) gets
            // 0.714, truncated to 0.
            float aFrac = ((float) Math.pow(t, 2.2) * 0.55f) + 0.01f;
            int alpha8 = Mth.clamp((int) (aFrac * fadeAlpha * maxAlpha * 255f), 0, 255);
            int color = (alpha8 << 24) | (r << 16) | (g << 8) | b;
            int ip = (int) pad;
            graphics.fill(x - ip, y - ip, x + w + ip, y + h + ip, color);
        }
    }
}
