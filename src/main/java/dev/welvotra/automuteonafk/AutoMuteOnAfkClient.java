/*
 * Client-only entry point that builds the controller, which loads the shared config and creates
 * the toggle key, then registers that key and the per-tick handler. The common entry point also
 * calls initialize, so on a client the config may be read twice, and each read reloads the file.
 */
package dev.welvotra.automuteonafk;

import dev.architectury.platform.Platform;
import dev.welvotra.automuteonafk.architectury.ArchitecturyClientRegistration;
import dev.welvotra.automuteonafk.client.AutoMuteOnAfkClientRuntime;
import dev.welvotra.automuteonafk.client.AutoMuteOnAfkMcAccess;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = AutoMuteOnAfkCommon.MOD_ID, dist = Dist.CLIENT)
public final class AutoMuteOnAfkClient {
    public AutoMuteOnAfkClient() {
        ArchitecturyClientRegistration.registerClientHooks(
                AutoMuteOnAfkClientRuntime.createAndGetInitializedController(
                        AutoMuteOnAfk.LOGGER,
                        Platform.getGameFolder(),
                        new AutoMuteOnAfkMcAccess()
                )
        );
    }
}
