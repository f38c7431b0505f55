/*
 * Drives the mod through the stub loader, tick event and HUD registry, checking the flash strength
 * after each client tick and the pixels it draws. Each test starts from a deleted config file, a
 * fresh onInitialize and one tick with no player. ticks() sets the player's health and records
 * MireRaState's alpha after every tick.
 */
package com.mirera;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MireRaTest {
    static final Path FILE = Path.of("config", "healthbarflash.json");
    /**
     * The default timing traced: 2 hold ticks at 1, then 10 fade steps of 0.1 each, then 0.
     */
    static final float[] FLASH = {1, 1, .9f, .8f, .7f, .6f, .5f, .4f, .3f, .2f, .1f, 0, 0};

    static {
        // Runs once per class, so anything the client setup registers in the static stub lists is
        // not added again for each test.
        new MireRaClient().onInitializeClient();
    }

    @BeforeEach
    void start() throws Exception {
        Files.deleteIfExists(FILE);
        new MireRaMod().onInitialize();
        // A tick with no player drops the health baseline left by the previous test.
        ticks(null, 1);
    }

    static float[] ticks(Float health, int count) {
        Minecraft mc = Minecraft.getInstance();
        mc.player = health == null ? null : new LocalPlayer();
        if (health != null) mc.player.health = health;
        float[] seen = new float[count];
        for (int i = 0; i < count; i++) {
            ClientTickEvents.END_CLIENT_TICK.fire(mc);
            seen[i] = MireRaState.getDamageAlpha();
        }
        return seen;
    }

    static int[] frame() {
        var graphics = new GuiGraphicsExtractor(427, 240);
        HudElementRegistry.render(graphics, null);
        // ARGB pixels row by row, so (x, y) is at index y * 427 + x.
        return graphics.image.getRGB(0, 0, 427, 240, null, 0, 427);
    }

    @Test
    void startLoadsSavedTimingsOrDefaults() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\"holdTicks\": 4, \"fadeTicks\": 2}");
        new MireRaMod().onInitialize();
        ticks(20f, 1);
        // Hold 4 and fade 2 give four ticks at 1, then 0.5, then 0.
        assertArrayEquals(new float[] {1, 1, 1, 1, .5f, 0}, ticks(10f, 6));
        Files.writeString(FILE, "{not json");
        new MireRaMod().onInitialize();
        assertArrayEquals(FLASH, ticks(5f, 13), 1e-6f);
    }

    @Test
    void dropHoldsThenFadesAndHealingDoesNot() {
        ticks(20f, 1);
        assertArrayEquals(FLASH, ticks(14f, 13), 1e-6f);
        assertArrayEquals(new float[3], ticks(20f, 3));
    }

    @Test
    void glowPaintsAroundHealthBarUntilFaded() {
        ticks(20f, 1);
        ticks(10f, 1);
        // The pixel at x 150, y 205 must be partly see-through and redder than it is green, and x
        // 90 on that row must stay untouched.
        int near = frame()[205 * 427 + 150];
        assertTrue(near >>> 24 > 0 && near >>> 24 < 255 && (near >> 16 & 255) > (near >> 8 & 255));
        assertEquals(0, frame()[205 * 427 + 90]);
        ticks(10f, 12);
        assertArrayEquals(new int[427 * 240], frame());
    }

    @Test
    void screenSavesEveryFieldOrNothing() throws Exception {
        var screen = (ConfigBuilder) new MireRaModMenu().getModConfigScreenFactory().create(null);
        screen.field("Glow Layers").text = "2";
        assertFalse(screen.save());
        assertFalse(Files.exists(FILE));
        screen.field("Glow Layers").text = "14";
        screen.field("Fade Ticks").text = "20";
        assertTrue(screen.save());
        assertTrue(Files.readString(FILE).contains("\"fadeTicks\":20"));
        ticks(20f, 1);
        // Fade 20 gives two hold ticks, then 1 - 1/20 = 0.95 on the third.
        assertEquals(.95f, ticks(10f, 3)[2]);
    }

    @Test
    void leavingAWorldTakesAFreshBaseline() {
        ticks(20f, 1);
        ticks(null, 1);
        // Rejoining at 6 sets a new baseline without a flash.
        assertArrayEquals(new float[3], ticks(6f, 3));
    }
}
