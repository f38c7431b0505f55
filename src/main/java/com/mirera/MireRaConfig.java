/*
 * Keeps the flash settings in one shared instance: load() rebuilds it from a JSON file in the
 * loader's config folder, and save() writes it back, creating the folder first. A missing, empty,
 * unreadable or malformed file leaves the defaults, and any key absent from the file keeps the
 * default its field starts with.
 */
package com.mirera;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class MireRaConfig {

    private static final Gson GSON = new Gson();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve(MireRaMod.MOD_ID + ".json");
    private static MireRaConfig instance = new MireRaConfig();

    public float alpha = 0.28f;
    public int holdTicks = 2;
    public int fadeTicks = 10;
    public float glowSpread = 18f;
    public int glowLayers = 14;
    public int colorR = 220;
    public int colorG = 30;
    public int colorB = 30;

    public static MireRaConfig get() {
        return instance;
    }

    public static void load() {
        // Reset first, so a skipped or failed read gives the defaults rather than the previous
        // settings.
        instance = new MireRaConfig();
        if (!Files.exists(FILE)) return;
        try {
            MireRaConfig read = GSON.fromJson(Files.readString(FILE), MireRaConfig.class);
            // Gson returns null for empty text, so the defaults stay.
            if (read != null) instance = read;
        } catch (IOException | JsonParseException e) {
            MireRaMod.LOGGER.warn("Could not read {}, using the defaults", FILE, e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(instance));
        } catch (IOException e) {
            MireRaMod.LOGGER.warn("Could not write {}", FILE, e);
        }
    }
}
