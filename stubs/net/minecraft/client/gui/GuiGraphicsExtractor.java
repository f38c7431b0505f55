// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.image.BufferedImage;

public class GuiGraphicsExtractor {
    public final BufferedImage image;

    public GuiGraphicsExtractor(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * Reversed corners draw nothing in this stub, unlike Minecraft, which swaps them.
     */
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        var graphics = image.createGraphics();
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }
}
