/*
 * Builds the client controller from the Forge game directory, the logger and a new
 * AutoMuteOnAfkMcAccess, then attaches it to Forge events.
 */
package dev.welvotra.automuteonafk.client;

import java.nio.file.Path;

import lombok.experimental.UtilityClass;

import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

@UtilityClass
public class ForgeAutoMuteOnAfkClientBootstrap {

    public static void initializeClient(Logger logger) {
        Path gameDir = FMLPaths.GAMEDIR.get();
        AutoMuteOnAfkClientController controller =
                AutoMuteOnAfkClientRuntime.createAndGetInitializedController(
                        logger, gameDir, new AutoMuteOnAfkMcAccess());
        // Hooks are registered only after the runtime returns the controller, so every listener
        // captures that one instance.
        ForgeClientRegistration.registerClientHooks(controller);
    }
}
