// Stand-in for Fabric API; not Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.Identifier;

public class VanillaHudElements {
    public static final Identifier HOTBAR = new Identifier("minecraft", "hotbar");
}
