package unnamed;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The application graph as AccountStore reaches it from a plain Context (Hilt's EntryPoints): the
 * application's ServiceContainer implements it.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AccountEntryPoint {
}
