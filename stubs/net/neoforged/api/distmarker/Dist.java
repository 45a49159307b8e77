// Stand-in for NeoForge's Dist: the client side.
package net.neoforged.api.distmarker;

public enum Dist {
    /**
     * NeoForge's Dist also has DEDICATED_SERVER.
     */
    CLIENT
}
