/*
 * Tells a mute on focus loss apart from a restore, so the right message is chosen.
 */
package dev.welvotra.automuteonafk;

public enum VolumeTransitionKind {
    MUTED,
    RESTORED
}
