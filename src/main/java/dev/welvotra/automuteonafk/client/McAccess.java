/*
 * Seam between the controller and the game: every read and write of focus, volume, messages and
 * key mappings goes through it. Another implementation can therefore replace the running client.
 */
package dev.welvotra.automuteonafk.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public interface McAccess {
    boolean isWindowFocused(Minecraft minecraft);

    float getMasterVolume(Minecraft minecraft);

    void setMasterVolumeAndSave(Minecraft minecraft, float volume);

    void showActionBarMessage(Minecraft minecraft, Component message);

    KeyMapping createAndGetKeyMapping(String translationKey);
}
