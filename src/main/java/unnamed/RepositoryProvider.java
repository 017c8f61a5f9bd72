/*
 * Builds a JobTracker for a MediaCache on demand, reading the data source from the scope holder on
 * each call. Index 0 gives a tracker with no cache writer; any other index adds a CacheFileWriter
 * on the same cache. Each call returns a new tracker with its own flag starting at false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RepositoryProvider implements Function0 {
    public final int index;
    public final ScopeHolder scope;
    public final MediaCache owner;

    public RepositoryProvider(MediaCache mediaCache, ScopeHolder scopeHolder, int i) {
        this.index = i;
        this.owner = mediaCache;
        this.scope = scopeHolder;
    }

    @Override
    public final Object invoke() {
        final int i = this.index;
        ScopeHolder readableDataSource = this.scope;
        MediaCache mediaCache = this.owner;
        switch (i) {
            case 0: {
                ReadableDataSource dataSource = readableDataSource.getDataSource();
                return new JobTracker(mediaCache, dataSource, new BooleanFlag(false), null);
            }
            // Every index other than 0 takes this branch, not only 1.
            default: {
                ReadableDataSource dataSource = readableDataSource.getDataSource();
                CacheFileWriter fLCache = new CacheFileWriter(mediaCache);
                return new JobTracker(mediaCache, dataSource, new BooleanFlag(false), fLCache);
            }
        }
    }
}
