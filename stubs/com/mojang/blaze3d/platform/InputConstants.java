// Stand-in for Mojang's InputConstants: the unbound key.
package com.mojang.blaze3d.platform;

import lombok.Value;
import lombok.experimental.UtilityClass;

@UtilityClass
public class InputConstants {
    public static final Key UNKNOWN = new Key(Type.KEYSYM, -1);

    /**
     * Real Minecraft also defines SCANCODE, MOUSE.
     */
    public enum Type {
        KEYSYM
    }

    @Value
    public static class Key {
        Type type;
        int value;
    }
}
