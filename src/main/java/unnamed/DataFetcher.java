/*
 * Keeps a repository and an image request source; fetchData wraps itself in a CallbackBinding and
 * runs it through ScopeRunner.run with the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataFetcher implements SuspendFetcher {
    public final FileSystemSession repository;
    public final ImageRequest dataSource;

    public DataFetcher(FileSystemSession itemPackViewRepository, ImageRequest imageRequestDataSource) {
        this.repository = itemPackViewRepository;
        this.dataSource = imageRequestDataSource;
    }

    @Override
    public final Object fetchData(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return ScopeRunner.run(new CallbackBinding(22, this), (ContinuationImpl) continuation);
    }
}
