/*
 * Registers the HUD glow once, then at each client tick end feeds the player's health into the
 * damage timer.
 */
package com.mirera;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class MireRaClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        MireRaHud.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player != null) {
                MireRaState.tick(client.player.getHealth());
            } else {
                // No player means the glow stops and the next reading becomes a fresh baseline.
                MireRaState.reset();
            }
        });
    }
}
