/*
 * Entry point that loads the shared config from the game folder and logs that the mod started.
 */
package dev.welvotra.automuteonafk;

import com.mojang.logging.LogUtils;

import dev.architectury.platform.Platform;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(AutoMuteOnAfkCommon.MOD_ID)
public final class AutoMuteOnAfk {
    /**
     * Shared logger, also handed to the client entry point for config warnings.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    public AutoMuteOnAfk() {
        AutoMuteOnAfkCommon.initialize(Platform.getGameFolder(), LOGGER);
        LOGGER.info("{} initialized", AutoMuteOnAfkCommon.MOD_NAME);
    }
}
