// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.screens;

public class Screen {
}
