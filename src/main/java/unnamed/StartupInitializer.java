package unnamed;

import androidx.startup.Initializer;

/**
 * A step of androidx.startup: AppInitializer creates it by class name and calls initialize once
 * its dependencies have run.
 */
public interface StartupInitializer<T> extends Initializer<T> {
}
