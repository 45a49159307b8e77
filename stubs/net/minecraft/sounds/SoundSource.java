// Stand-in for Minecraft's SoundSource: the master volume's category.
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * Only MASTER here, while Minecraft also has music, blocks and other categories.
     */
    MASTER
}
