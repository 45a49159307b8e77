// Stand-in for Architectury's Platform: the game folder that the host sets, the working folder by default.
package dev.architectury.platform;

import java.nio.file.Path;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.UtilityClass;

@UtilityClass
public class Platform {
    @Getter
    @Setter
    private static Path gameFolder = Path.of("").toAbsolutePath();
}
