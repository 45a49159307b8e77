/*
 * User settings serialized by Gson; both flags default to true, which also fills any field missing
 * from the file.
 */
package dev.welvotra.automuteonafk;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public final class AutoMuteOnAfkConfig {
    private boolean enabled = true;
    private boolean showMessages = true;

    public static AutoMuteOnAfkConfig createAndGetDefaults() {
        return new AutoMuteOnAfkConfig();
    }
}
