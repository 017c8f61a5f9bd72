/*
 * Keeps no state; the two-argument constructor forwards to the one-argument one, discarding the
 * configuration.
 */
package unnamed;

import android.content.res.Configuration;

/**
 * Both constructors ignore their arguments.
 */
public final class ConfigState2 {
    public ConfigState2(boolean isNight) {
    }

    public ConfigState2(boolean isNight, Configuration configuration) {
        this(isNight);
    }
}
