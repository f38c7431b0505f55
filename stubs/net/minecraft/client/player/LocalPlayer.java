// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.player;

public class LocalPlayer {
    public float health;

    public float getHealth() { return health; }
}
