/*
 * Fabric client entry point: on client start it builds the controller from the shared logger, game
 * folder and a Minecraft access object, registers hooks with it, then logs.
 */
package dev.welvotra.automuteonafk.fabric;

import com.mojang.logging.LogUtils;

import dev.architectury.platform.Platform;
import dev.welvotra.automuteonafk.AutoMuteOnAfkCommon;
import dev.welvotra.automuteonafk.architectury.ArchitecturyClientRegistration;
import dev.welvotra.automuteonafk.client.AutoMuteOnAfkClientRuntime;
import dev.welvotra.automuteonafk.client.AutoMuteOnAfkMcAccess;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;

public final class AutoMuteOnAfkFabricClient implements ClientModInitializer {

  static Logger LOGGER = LogUtils.getLogger();

  @Override
  public void onInitializeClient() {
    // Hook registration takes the controller, so creation must come first.
    ArchitecturyClientRegistration.registerClientHooks(
        AutoMuteOnAfkClientRuntime.createAndGetInitializedController(
            LOGGER,
            Platform.getGameFolder(),
            new AutoMuteOnAfkMcAccess()));

    // Reached only if creation and registration return without throwing.
    LOGGER.info("{} initialized", AutoMuteOnAfkCommon.MOD_NAME);
  }
}
