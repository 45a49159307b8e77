/*
 * Wires a controller into Architectury's client hooks: its toggle key goes to the key mapping
 * registry, and its tick method runs after every client tick.
 */
package dev.welvotra.automuteonafk.architectury;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.welvotra.automuteonafk.client.AutoMuteOnAfkClientController;

import lombok.experimental.UtilityClass;

@UtilityClass
public class ArchitecturyClientRegistration {
    public static void registerClientHooks(AutoMuteOnAfkClientController controller) {
        controller.registerKeyMappings(KeyMappingRegistry::register);
        ClientTickEvent.CLIENT_POST.register(controller::runClientTick);
    }
}
