// Stand-in for NeoForge's @Mod: marks a mod's entry class and the sides it runs on.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface Mod {
    String value();

    Dist[] dist() default {};
}
