package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Holds one shared instance. Each create call returns the empty modifier.
 */
public final class SingletonFactory {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public final Modifier create() {
        return Modifier.Companion;
    }
}
