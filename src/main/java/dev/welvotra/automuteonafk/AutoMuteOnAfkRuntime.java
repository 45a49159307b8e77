/*
 * Decides, once per tick, whether to mute or restore the volume, based on the enabled flag, window
 * focus and the current level. It remembers the level seen when focus was lost. It returns a
 * VolumeTransition only when the volume must change, and null otherwise.
 */
package dev.welvotra.automuteonafk;

public final class AutoMuteOnAfkRuntime {
    private Float storedVolume;
    private boolean mutedByMod;

    public VolumeTransition runTick(boolean enabled, boolean focused, float currentVolume) {
        if (!enabled) {
            return restore(currentVolume);
        }
        if (!focused) {
            if (!mutedByMod) {
                storedVolume = currentVolume;
                mutedByMod = true;
                // A volume that is already 0 is still recorded as muted but yields no transition;
                // restoring it later returns null, because the levels match.
                if (currentVolume > 0.0F) {
                    return new VolumeTransition(currentVolume, 0.0F, VolumeTransitionKind.MUTED);
                }
            }
            return null;
        }
        return restore(currentVolume);
    }

    private VolumeTransition restore(float currentVolume) {
        if (!mutedByMod) {
            return null;
        }
        mutedByMod = false;
        // If the player changed the volume while muted, restore still returns to the stored level,
        // e.g. 0.3 goes back to 0.5.
        float targetVolume = storedVolume == null ? currentVolume : storedVolume;
        storedVolume = null;
        // Example: stored 0.5 with current 0.5 gives null, while stored 0.5 with current 0 gives a
        // RESTORED transition from 0 to 0.5.
        if (Math.abs(targetVolume - currentVolume) < 0.0001F) {
            return null;
        }
        return new VolumeTransition(currentVolume, targetVolume, VolumeTransitionKind.RESTORED);
    }
}
