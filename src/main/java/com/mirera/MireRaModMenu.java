/*
 * Lets Mod Menu open the settings screen, with the current screen as its parent.
 */
package com.mirera;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class MireRaModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return MireRaConfigScreen::build;
    }
}
