// Stand-in for Minecraft's Gui: the HUD keeps the action bar message on show.
package net.minecraft.client.gui;

import lombok.Getter;

import net.minecraft.network.chat.Component;

public final class Gui {
    public final Hud hud = new Hud();

    @Getter
    public static final class Hud {
        private Component overlayMessage;

        public void setOverlayMessage(Component message, boolean animateColor) {
            overlayMessage = message;
        }
    }
}
