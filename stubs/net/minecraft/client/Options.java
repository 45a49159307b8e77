// Stand-in for Minecraft's Options: the sound volumes, saved to options.txt in the game folder.
package net.minecraft.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.sounds.SoundSource;

public final class Options {
    private final Map<SoundSource, OptionInstance<Double>> soundVolumes = new EnumMap<>(SoundSource.class);
    private final Path optionsFile;

    /**
     * Reads nothing, unlike Minecraft, which loads options.txt.
     */
    Options(Path gameDirectory) {
        optionsFile = gameDirectory.resolve("options.txt");
    }

    public OptionInstance<Double> getSoundSourceOptionInstance(SoundSource source) {
        return soundVolumes.computeIfAbsent(source, unused -> new OptionInstance<>(1.0));
    }

    public float getSoundSourceVolume(SoundSource source) {
        return getSoundSourceOptionInstance(source).get().floatValue();
    }

    public void save() {
        try {
            // Writes only sound volumes and throws on failure; Minecraft writes every option and
            // logs failures.
            Files.writeString(optionsFile, soundVolumes.entrySet().stream()
                    .map(entry -> "soundCategory_" + entry.getKey().name().toLowerCase(Locale.ROOT) + ":" + entry.getValue().get() + "\n")
                    .collect(Collectors.joining()));
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
