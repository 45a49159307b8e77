/*
 * Loads the shared config from the game folder and then builds the client controller, so the
 * config is ready before the first tick reads it.
 */
package dev.welvotra.automuteonafk.client;

import dev.welvotra.automuteonafk.AutoMuteOnAfkCommon;

import java.nio.file.Path;

import lombok.experimental.UtilityClass;

import org.slf4j.Logger;

@UtilityClass
public final class AutoMuteOnAfkClientRuntime {
    public static AutoMuteOnAfkClientController createAndGetInitializedController(
            Logger logger,
            Path gameDir,
            McAccess mcAccess
    ) {
        AutoMuteOnAfkCommon.initialize(gameDir, logger);
        return new AutoMuteOnAfkClientController(mcAccess);
    }
}
