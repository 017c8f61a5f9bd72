/*
 * A shared zero-argument function that builds a new AnalyticsDatabase_Impl on each call. The
 * constructor arguments record the reference's arity, owner class, name and signature in
 * FunctionRefBase.
 */
package unnamed;

import com.garvivel.messenger.analytics.AnalyticsDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class AnalyticsDatabaseFactory extends FunctionRefBase implements Function0 {
    public static final AnalyticsDatabaseFactory INSTANCE = new AnalyticsDatabaseFactory(0, AnalyticsDatabase_Impl.class, "<init>", "<init>()V", 0);

    public AnalyticsDatabaseFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // Each call returns a fresh instance, so callers that need a single database must keep the
        // result themselves.
        return new AnalyticsDatabase_Impl();
    }
}
