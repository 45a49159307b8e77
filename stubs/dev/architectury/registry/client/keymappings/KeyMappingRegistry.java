// Stand-in for Architectury's KeyMappingRegistry: keeps the mod's key mappings for the host.
package dev.architectury.registry.client.keymappings;

import java.util.ArrayList;
import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.client.KeyMapping;

@UtilityClass
public class KeyMappingRegistry {
    public static final List<KeyMapping> MAPPINGS = new ArrayList<>();

    public static void register(KeyMapping mapping) {
        MAPPINGS.add(mapping);
    }
}
