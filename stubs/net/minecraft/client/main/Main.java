// Stand-in for the game's launcher: loads the mod as NeoForge or Fabric does, then plays the game's part from typed actions.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.platform.Platform;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.welvotra.automuteonafk.AutoMuteOnAfk;
import dev.welvotra.automuteonafk.AutoMuteOnAfkClient;
import dev.welvotra.automuteonafk.AutoMuteOnAfkCommon;
import dev.welvotra.automuteonafk.fabric.AutoMuteOnAfkFabricClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;

public final class Main {
    public static void main(String[] args) throws IOException {
        // Takes the game folder and the loader as plain positional arguments, unlike Minecraft's
        // Main, which parses named options such as --gameDir.
        Path gameFolder = Path.of(args.length > 0 ? args[0] : "").toAbsolutePath();
        Platform.setGameFolder(gameFolder);
        Minecraft minecraft = new Minecraft(gameFolder);
        if (args.length > 1 && args[1].equals("fabric")) {
            new AutoMuteOnAfkFabricClient().onInitializeClient();
        } else {
            new AutoMuteOnAfk();
            new AutoMuteOnAfkClient();
        }
        Map<String, String> language;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream(
                "/assets/" + AutoMuteOnAfkCommon.MOD_ID + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            language = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
        }

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String[] action = line.trim().split("\\s+");
            switch (action[0]) {
                case "unfocus", "focus" -> minecraft.setWindowActive(action[0].equals("focus"));
                case "volume" -> minecraft.options.getSoundSourceOptionInstance(SoundSource.MASTER).set(Double.parseDouble(action[1]));
                case "toggle" -> KeyMappingRegistry.MAPPINGS.forEach(KeyMapping::click);
                default -> {
                    System.out.println("actions: unfocus, focus, volume <0.0 to 1.0>, toggle");
                    continue;
                }
            }
            minecraft.gui.hud.setOverlayMessage(null, false);
            // Runs exactly one tick for each typed action, whereas the real game ticks on its own
            // loop.
            ClientTickEvent.CLIENT_POST.fire(minecraft);
            Component message = minecraft.gui.hud.getOverlayMessage();
            System.out.println("master volume " + minecraft.options.getSoundSourceVolume(SoundSource.MASTER)
                    + (message == null ? "" : " | " + language.getOrDefault(message.key(), message.key())));
        }
    }
}
