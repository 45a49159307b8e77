/*
 * Immutable result of one tick: the volume before, the volume to set, and the kind of change.
 */
package dev.welvotra.automuteonafk;

public record VolumeTransition(float previousVolume, float updatedVolume, VolumeTransitionKind kind) {}
