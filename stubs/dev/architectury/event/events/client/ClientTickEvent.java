// Stand-in for Architectury's ClientTickEvent: listeners that the host runs at the end of each client tick.
package dev.architectury.event.events.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;

@UtilityClass
public class ClientTickEvent {
    public static final Event CLIENT_POST = new Event();

    public static final class Event {
        private final List<Consumer<Minecraft>> listeners = new ArrayList<>();

        public void register(Consumer<Minecraft> listener) {
            listeners.add(listener);
        }

        public void fire(Minecraft minecraft) {
            listeners.forEach(listener -> listener.accept(minecraft));
        }

        public void clearListeners() {
            listeners.clear();
        }
    }
}
