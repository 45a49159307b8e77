/*
 * Holds the one shared config and keeps it in sync with a pretty-printed JSON file under the
 * game's config folder. initialize must run first: until it sets the path, load and save return at
 * once, so the in-memory defaults are used and toggles are not written to disk. Every public
 * method is synchronized on the class, so startup and the client tick thread see a consistent
 * config and path.
 */
package dev.welvotra.automuteonafk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.Getter;
import lombok.experimental.UtilityClass;

import org.slf4j.Logger;

@UtilityClass
public final class AutoMuteOnAfkCommon {
    public static final String MOD_ID = "automuteonafk";
    public static final String MOD_NAME = "Auto Mute On AFK";

    /**
     * With HTML escaping off, characters such as < and & are written as-is instead of as unicode
     * escapes.
     */
    static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Getter
    static AutoMuteOnAfkConfig config = AutoMuteOnAfkConfig.createAndGetDefaults();
    static Path configPath;
    static Logger logger;

    public static synchronized void initialize(Path gameDir, Logger modLogger) {
        logger = modLogger;
        configPath = gameDir.resolve("config").resolve(MOD_ID + ".json");
        load();
    }

    /**
     * Flips enabled and writes it to disk at once; the value returned is the state after the flip.
     */
    public static synchronized boolean toggleEnabledAndGetNewState() {
        config.setEnabled(!config.isEnabled());
        save();
        return config.isEnabled();
    }

    public static synchronized void load() {
        if (configPath == null) {
            return;
        }
        // Defaults are set first so that a missing file, or a null result from Gson on an empty
        // file, still leaves a valid config.
        config = AutoMuteOnAfkConfig.createAndGetDefaults();
        // A missing file is created holding the defaults.
        if (!Files.exists(configPath)) {
            save();
            return;
        }

        try (Reader reader = Files.newBufferedReader(configPath)) {
            AutoMuteOnAfkConfig loaded = GSON.fromJson(reader, AutoMuteOnAfkConfig.class);
            if (loaded != null) {
                config = loaded;
            }
        } catch (IOException | RuntimeException exception) {
            if (logger != null) {
                logger.warn("Failed to load {} config, using defaults", MOD_ID, exception);
            }
            // Malformed JSON surfaces from Gson as a RuntimeException; the unreadable file is then
            // overwritten with defaults.
            config = AutoMuteOnAfkConfig.createAndGetDefaults();
            save();
        }
    }

    public static synchronized void save() {
        if (configPath == null) {
            return;
        }
        try {
            Files.createDirectories(configPath.getParent());
            try (Writer writer = Files.newBufferedWriter(configPath)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException exception) {
            if (logger != null) {
                logger.warn("Failed to save {} config", MOD_ID, exception);
            }
        }
    }

    public static synchronized void resetForTesting() {
        config = AutoMuteOnAfkConfig.createAndGetDefaults();
        // Clearing the path turns load and save into no-ops, so later calls in tests never touch
        // disk.
        configPath = null;
        logger = null;
    }
}
