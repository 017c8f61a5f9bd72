/*
 * Forwards query execution to a wrapped Loader and reports that loader's database as metadata,
 * adding no behavior of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingHolder2 implements QueryRunner, MetadataProvider {

    public final Loader delegate;

    public DelegatingHolder2(Loader loader) {
        this.delegate = loader;
    }

    @Override
    public final Object run(String query, Function1 relation, ContinuationImpl continuation) {
        return this.delegate.run(query, relation, continuation);
    }

    @Override
    public final SupportDatabase getMetadata() {
        return this.delegate.database;
    }
}
