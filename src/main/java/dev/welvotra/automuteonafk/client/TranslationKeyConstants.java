/*
 * Language keys for the toggle key, its category and the action bar messages, each prefixed with
 * the mod id. The controller picks the muted or restored key from the transition kind, and the
 * enabled or disabled key from the toggle result.
 */
package dev.welvotra.automuteonafk.client;

import dev.welvotra.automuteonafk.AutoMuteOnAfkCommon;

import lombok.experimental.UtilityClass;

@UtilityClass
public class TranslationKeyConstants {
    public static final String KEY_TOGGLE = AutoMuteOnAfkCommon.MOD_ID + ".key.toggle";
    public static final String KEY_CATEGORY = AutoMuteOnAfkCommon.MOD_ID + ".key.category";
    public static final String MESSAGE_MUTED = AutoMuteOnAfkCommon.MOD_ID + ".message.muted";
    public static final String MESSAGE_RESTORED = AutoMuteOnAfkCommon.MOD_ID + ".message.restored";
    public static final String MESSAGE_ENABLED = AutoMuteOnAfkCommon.MOD_ID + ".message.enabled";
    public static final String MESSAGE_DISABLED = AutoMuteOnAfkCommon.MOD_ID + ".message.disabled";
}
