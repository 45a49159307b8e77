/*
 * Runs the mod on the client each tick. It first applies any toggle key presses to the shared
 * config, then passes the enabled flag, window focus and master volume to the runtime, and applies
 * whatever transition comes back. All game access goes through McAccess, so another implementation
 * can stand in for the real game. The runtime keeps the stored volume between ticks, so one
 * controller instance must serve the whole session.
 */
package dev.welvotra.automuteonafk.client;

import dev.welvotra.automuteonafk.AutoMuteOnAfkCommon;
import dev.welvotra.automuteonafk.AutoMuteOnAfkConfig;
import dev.welvotra.automuteonafk.AutoMuteOnAfkRuntime;
import dev.welvotra.automuteonafk.VolumeTransition;
import dev.welvotra.automuteonafk.VolumeTransitionKind;

import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public final class AutoMuteOnAfkClientController {
    private final McAccess mcAccess;
    private final AutoMuteOnAfkRuntime runtime = new AutoMuteOnAfkRuntime();
    private final KeyMapping toggleKey;

    public AutoMuteOnAfkClientController(McAccess mcAccess) {
        this.mcAccess = mcAccess;
        // A null key is allowed here; both registration and click handling skip it.
        this.toggleKey = mcAccess.createAndGetKeyMapping(TranslationKeyConstants.KEY_TOGGLE);
    }

    public void registerKeyMappings(Consumer<KeyMapping> registrar) {
        if (toggleKey != null) {
            registrar.accept(toggleKey);
        }
    }

    public void runClientTick(Minecraft minecraft) {
        if (minecraft == null || minecraft.options == null) {
            return;
        }

        // Toggles mutate this same config object, so the isEnabled call below already reflects
        // this tick's key presses.
        AutoMuteOnAfkConfig config = AutoMuteOnAfkCommon.getConfig();
        consumeToggleClicks(minecraft);

        float currentVolume = mcAccess.getMasterVolume(minecraft);
        VolumeTransition transition = runtime.runTick(config.isEnabled(), mcAccess.isWindowFocused(minecraft), currentVolume);
        if (transition == null) {
            return;
        }

        // The volume change always happens; only the message below depends on showMessages.
        mcAccess.setMasterVolumeAndSave(minecraft, transition.updatedVolume());
        if (config.isShowMessages()) {
            mcAccess.showActionBarMessage(minecraft, Component.translatable(getTransitionMessageKey(transition.kind())));
        }
    }

    private void consumeToggleClicks(Minecraft minecraft) {
        if (toggleKey == null) {
            return;
        }
        boolean toggled = false;
        boolean enabled = false;
        // Each queued press is applied in turn, so an even count leaves the state unchanged; only
        // one message is shown, for the final state.
        while (toggleKey.consumeClick()) {
            enabled = AutoMuteOnAfkCommon.toggleEnabledAndGetNewState();
            toggled = true;
        }
        if (toggled) {
            mcAccess.showActionBarMessage(minecraft, Component.translatable(enabled ? TranslationKeyConstants.MESSAGE_ENABLED : TranslationKeyConstants.MESSAGE_DISABLED));
        }
    }

    private static String getTransitionMessageKey(VolumeTransitionKind kind) {
        return kind == VolumeTransitionKind.MUTED
                ? TranslationKeyConstants.MESSAGE_MUTED
                : TranslationKeyConstants.MESSAGE_RESTORED;
    }
}
