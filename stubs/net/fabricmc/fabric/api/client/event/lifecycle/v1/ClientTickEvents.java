// Stand-in for Fabric API; not Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;

public class ClientTickEvents {
    public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();
    private final List<Consumer<Minecraft>> listeners = new ArrayList<>();

    public void register(Consumer<Minecraft> listener) { listeners.add(listener); }

    /**
     * Fabric API calls listeners through the event's invoker() instead.
     */
    public void fire(Minecraft client) { listeners.forEach(listener -> listener.accept(client)); }
}
