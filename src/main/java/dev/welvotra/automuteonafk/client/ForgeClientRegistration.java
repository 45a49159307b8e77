/*
 * Connects one controller to Forge: key mappings arrive through the mod event bus, and per-tick
 * work through the global Forge bus.
 */
package dev.welvotra.automuteonafk.client;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@UtilityClass
public class ForgeClientRegistration {

    public static void registerClientHooks(AutoMuteOnAfkClientController controller) {
        // event::register is handed to the controller as the callback for each mapping it adds.
        FMLJavaModLoadingContext.get()
                .getModEventBus()
                .addListener(
                        (RegisterKeyMappingsEvent event) ->
                                controller.registerKeyMappings(event::register));

        MinecraftForge.EVENT_BUS.addListener(
                (TickEvent.ClientTickEvent event) -> {
                    // ClientTickEvent fires in both START and END phases, so this check runs the
                    // controller once per tick.
                    if (event.phase == TickEvent.Phase.END) {
                        controller.runClientTick(Minecraft.m_91087_());
                    }
                });
    }
}
