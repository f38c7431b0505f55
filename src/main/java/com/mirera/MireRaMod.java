/*
 * Common entry point. It loads saved settings before applyConfig reads them, so the damage timer
 * starts with the stored hold and fade ticks.
 */
package com.mirera;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MireRaMod implements ModInitializer {
    public static final String MOD_ID = "healthbarflash";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        MireRaConfig.load();
        MireRaState.applyConfig();
        LOGGER.info("HealthbarFlash initialized.");
    }
}
