/*
 * Minecraft implementation of McAccess. It reads window focus and the master sound volume from the
 * game, and writes the volume back through the options. It also shows action bar text and builds
 * the toggle key, which is unbound by default, under a key category that is registered on first
 * use and then cached.
 */
package dev.welvotra.automuteonafk.client;

import com.mojang.blaze3d.platform.InputConstants;

import dev.welvotra.automuteonafk.AutoMuteOnAfkCommon;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;

public final class AutoMuteOnAfkMcAccess implements McAccess {
    /**
     * Cached so the category is registered once, however many key mappings are created.
     */
    static KeyMapping.Category keyCategory;

    @Override
    public boolean isWindowFocused(Minecraft minecraft) {
        return minecraft.isWindowActive();
    }

    @Override
    public float getMasterVolume(Minecraft minecraft) {
        return minecraft.options.getSoundSourceVolume(SoundSource.MASTER);
    }

    @Override
    public void setMasterVolumeAndSave(Minecraft minecraft, float volume) {
        // The option holds a double, so the float level is widened before it is set.
        minecraft.options.getSoundSourceOptionInstance(SoundSource.MASTER).set((double) volume);
        // A muted volume stays in memory only, so a game closed or crashed while muted keeps the player's volume.
        if (volume > 0.0F) {
            minecraft.options.save();
        }
    }

    @Override
    public void showActionBarMessage(Minecraft minecraft, Component message) {
        // Messages are dropped while the gui or its hud is still null.
        if (minecraft.gui != null && minecraft.gui.hud != null) {
            minecraft.gui.hud.setOverlayMessage(message, false);
        }
    }

    @Override
    public KeyMapping createAndGetKeyMapping(String translationKey) {
        // InputConstants.UNKNOWN leaves the key unbound, so the player must assign it in the
        // controls screen.
        return new KeyMapping(
                translationKey,
                InputConstants.UNKNOWN.getType(),
                InputConstants.UNKNOWN.getValue(),
                getRegisteredKeyCategory()
        );
    }

    private static KeyMapping.Category getRegisteredKeyCategory() {
        if (keyCategory == null) {
            keyCategory = KeyMapping.Category.register(
                    Identifier.fromNamespaceAndPath(
                            AutoMuteOnAfkCommon.MOD_ID,
                            AutoMuteOnAfkCommon.MOD_ID
                    )
            );
        }
        return keyCategory;
    }
}
