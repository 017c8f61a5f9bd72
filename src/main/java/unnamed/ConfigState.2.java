package unnamed;

import android.content.res.Configuration;

/**
 * Both constructors ignore their arguments.
 */
public final class ConfigState {
    public ConfigState(boolean isNight) {
    }

    public ConfigState(boolean isNight, Configuration configuration) {
        this(isNight);
    }
}
