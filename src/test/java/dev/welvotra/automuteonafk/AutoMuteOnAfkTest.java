/*
 * Checks the mod's startup and its per-tick muting against the stubbed host, using a fresh
 * temporary game folder for each test. Before each test the static registries are cleared. Each
 * test then starts the mod either the NeoForge way, by constructing the two entry classes, or the
 * Fabric way, through onInitializeClient. It drives client ticks by setting window focus and
 * firing CLIENT_POST. Results are read from the master volume, from the HUD message key of that
 * tick, and from options.txt and the JSON config file.
 */
package dev.welvotra.automuteonafk;

import static dev.welvotra.automuteonafk.client.TranslationKeyConstants.MESSAGE_DISABLED;
import static dev.welvotra.automuteonafk.client.TranslationKeyConstants.MESSAGE_ENABLED;
import static dev.welvotra.automuteonafk.client.TranslationKeyConstants.MESSAGE_MUTED;
import static dev.welvotra.automuteonafk.client.TranslationKeyConstants.MESSAGE_RESTORED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.platform.Platform;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.welvotra.automuteonafk.fabric.AutoMuteOnAfkFabricClient;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

final class AutoMuteOnAfkTest {
    /**
     * JUnit gives each test a new empty folder here, so no config or options.txt carries over from
     * one test to the next.
     */
    @TempDir
    Path gameFolder;
    Path configFile;
    Minecraft minecraft;

    @BeforeEach
    void startEmpty() {
        // The common state, the key list and the tick listeners are static and outlive a test, so
        // they are emptied first. Otherwise listeners from earlier tests would also run on each
        // fire and change the results.
        AutoMuteOnAfkCommon.resetForTesting();
        KeyMappingRegistry.MAPPINGS.clear();
        ClientTickEvent.CLIENT_POST.clearListeners();
        // This is set before any mod startup so that the config file that configFile points at
        // ends up in this test's folder.
        Platform.setGameFolder(gameFolder);
        configFile = gameFolder.resolve("config/automuteonafk.json");
        minecraft = new Minecraft(gameFolder);
    }

    private void startNeoForgeClient() {
        new AutoMuteOnAfk();
        new AutoMuteOnAfkClient();
    }

    private String tickAndGetMessageKey(boolean focused) {
        minecraft.setWindowActive(focused);
        // The message is cleared before firing, so a null result means this tick showed nothing,
        // not that no message was left over from an earlier tick.
        minecraft.gui.hud.setOverlayMessage(null, false);
        ClientTickEvent.CLIENT_POST.fire(minecraft);
        Component message = minecraft.gui.hud.getOverlayMessage();
        return message == null ? null : message.key();
    }

    private float masterVolume() {
        return minecraft.options.getSoundSourceVolume(SoundSource.MASTER);
    }

    private JsonObject readConfigFile() throws IOException {
        return JsonParser.parseString(Files.readString(configFile)).getAsJsonObject();
    }

    private void assertRegistersToggleKeyAndMutingTick() {
        assertEquals(1, KeyMappingRegistry.MAPPINGS.size());
        // The volume starts at the stub default of 1.0, so a single unfocused tick must take it to
        // 0.0.
        tickAndGetMessageKey(false);
        assertEquals(0.0F, masterVolume());
    }

    @Test
    void neoForgeStartWritesDefaultsAndReadsExistingSettings() throws IOException {
        // The first construction finds no file, so it writes both flags as true. The second
        // construction reads the file written just before it, with both flags false.
        new AutoMuteOnAfk();
        assertTrue(readConfigFile().get("enabled").getAsBoolean());
        assertTrue(readConfigFile().get("showMessages").getAsBoolean());

        Files.writeString(configFile, "{\"enabled\": false, \"showMessages\": false}");
        new AutoMuteOnAfk();
        assertFalse(AutoMuteOnAfkCommon.getConfig().isEnabled());
        assertFalse(AutoMuteOnAfkCommon.getConfig().isShowMessages());
    }

    @Test
    void neoForgeClientStartRegistersToggleKeyAndMutingTick() {
        startNeoForgeClient();
        assertRegistersToggleKeyAndMutingTick();
    }

    @Test
    void fabricClientStartRegistersToggleKeyAndMutingTick() {
        new AutoMuteOnAfkFabricClient().onInitializeClient();
        assertRegistersToggleKeyAndMutingTick();
    }

    @Test
    void unfocusMutesAndFocusRestoresTheKeptVolume() throws IOException {
        startNeoForgeClient();
        // Master goes from 0.5 to 0.0 on unfocus, and options.txt is still absent while muted. A
        // second unfocused tick is silent because the game is already muted. Focus then restores
        // 0.5 and saves it, so the file holds the single line soundCategory_master:0.5.
        minecraft.options.getSoundSourceOptionInstance(SoundSource.MASTER).set(0.5);
        assertEquals(MESSAGE_MUTED, tickAndGetMessageKey(false));
        assertEquals(0.0F, masterVolume());
        assertFalse(Files.exists(gameFolder.resolve("options.txt")));
        assertNull(tickAndGetMessageKey(false));
        assertEquals(MESSAGE_RESTORED, tickAndGetMessageKey(true));
        assertEquals(0.5F, masterVolume());
        assertEquals("soundCategory_master:0.5", Files.readString(gameFolder.resolve("options.txt")).trim());
    }

    @Test
    void toggleKeyDisablesAndSavesAndRestoresWhileMuted() throws IOException {
        startNeoForgeClient();
        KeyMapping toggleKey = KeyMappingRegistry.MAPPINGS.get(0);
        // A click is only counted here, and the tick below consumes it. That is why the disabled
        // message and the saved enabled=false appear only after this tick.
        toggleKey.click();
        assertEquals(MESSAGE_DISABLED, tickAndGetMessageKey(true));
        assertFalse(readConfigFile().get("enabled").getAsBoolean());
        // While disabled, unfocus neither mutes nor shows a message, so the volume stays at 1.0.
        assertNull(tickAndGetMessageKey(false));
        assertEquals(1.0F, masterVolume());

        toggleKey.click();
        assertEquals(MESSAGE_ENABLED, tickAndGetMessageKey(true));
        assertEquals(MESSAGE_MUTED, tickAndGetMessageKey(false));
        // Disabling while muted restores the volume on that same tick, even though the window is
        // still unfocused.
        toggleKey.click();
        assertEquals(MESSAGE_RESTORED, tickAndGetMessageKey(false));
        assertEquals(1.0F, masterVolume());
    }

    @Test
    void settingsHideMessagesAndBrokenFileGivesDefaultsWrittenAnew() throws IOException {
        Files.createDirectories(configFile.getParent());
        // The file sets only showMessages, and enabled evidently stays on because the unfocused
        // tick below still mutes. Both muting and restoring then run with no message.
        Files.writeString(configFile, "{\"showMessages\": false}");
        startNeoForgeClient();
        assertNull(tickAndGetMessageKey(false));
        assertEquals(0.0F, masterVolume());
        assertNull(tickAndGetMessageKey(true));
        assertEquals(1.0F, masterVolume());

        // Unparseable JSON falls back to the defaults, and the file is rewritten with them.
        Files.writeString(configFile, "{oops");
        new AutoMuteOnAfk();
        assertTrue(AutoMuteOnAfkCommon.getConfig().isShowMessages());
        assertTrue(readConfigFile().get("showMessages").getAsBoolean());
    }

    @Test
    void silentGameHasNothingToMuteOrRestore() {
        startNeoForgeClient();
        // With master already at 0.0, neither the unfocused tick nor the focused one shows a
        // message.
        minecraft.options.getSoundSourceOptionInstance(SoundSource.MASTER).set(0.0);
        assertNull(tickAndGetMessageKey(false));
        assertNull(tickAndGetMessageKey(true));
    }
}
