// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client;

public record DeltaTracker(float partialTick) {
}
