// Stand-in for the Minecraft client: its options, its HUD and whether its window has focus.
package net.minecraft.client;

import java.nio.file.Path;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.client.gui.Gui;

public final class Minecraft {
    public final Options options;
    public final Gui gui = new Gui();
    @Getter
    @Setter
    private boolean windowActive = true;

    public Minecraft(Path gameDirectory) {
        options = new Options(gameDirectory);
    }
}
