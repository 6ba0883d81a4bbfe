package net.fabricmc.fabric.api.event.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

/** Plain stand-in for Fabric's client tick event, written for this project. */
public interface ClientTickCallback {
    Event EVENT = new Event();

    void tick(class_310 client);

    /**
     * Unlike Fabric's abstract Event class, this one exposes its listener list.
     */
    final class Event {
        /** Host side: cleared when a new game starts, as a fresh loader has no listeners. */
        public final List<ClientTickCallback> listeners = new ArrayList<>();

        public void register(ClientTickCallback listener) {
            listeners.add(listener);
        }

        public ClientTickCallback invoker() {
            return client -> listeners.forEach(listener -> listener.tick(client));
        }
    }
}
