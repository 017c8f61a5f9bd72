/*
 * Adapts a three-argument function into a RequestInterceptor by passing it the wrapped inner
 * interceptor together with each request.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedInterceptor2 implements RequestInterceptor {
    public final Function3 outer;
    public final RequestInterceptor inner;

    public ChainedInterceptor2(
        @NonNull Function3 outer,
        @NonNull RequestInterceptor inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Nullable
    @Override
    public Object intercept(
        @NonNull RequestBuilder requestBuilder,
        @NonNull ContinuationImpl continuation) {
        // intercept returns outer's result as is and never calls inner itself, so inner runs only
        // if outer invokes it.
        return this.outer.invoke(
            this.inner,
            requestBuilder,
            continuation);
    }
}
