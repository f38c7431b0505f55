// Stand-in for Fabric API; not Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class HudElementRegistry {
    private static final List<HudElement> ELEMENTS = new ArrayList<>();

    /**
     * Both identifiers are ignored, while Fabric API places the element after the anchor element.
     */
    public static void attachElementAfter(Identifier after, Identifier id, HudElement element) { ELEMENTS.add(element); }

    public static void render(GuiGraphicsExtractor graphics, DeltaTracker delta) {
        ELEMENTS.forEach(element -> element.render(graphics, delta));
    }
}
