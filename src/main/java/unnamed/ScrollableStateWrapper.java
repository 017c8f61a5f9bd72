/*
 * Scrollable state that forwards scrolling, raw deltas and progress to a delegate. It answers
 * canScrollForward and canScrollBackward from its own lazy checks on the scroll state.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollableStateWrapper implements ScrollableState {
    public final ScrollableState delegate;
    public final Lazy forwardCheck;
    public final Lazy backwardCheck;

    public ScrollableStateWrapper(ScrollableState delegate, ScrollFactory scrollState) {
        this.delegate = delegate;
        // Lazy values are computed on the first query and then fixed, so later scroll position
        // changes do not alter the answers.
        this.forwardCheck = LazyKt.lazy(new ScrollDirectionCheck(scrollState, 0));
        this.backwardCheck = LazyKt.lazy(new ScrollDirectionCheck(scrollState, 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        // ScrollDirectionCheck index 1 serves this backward query; index 0 serves the forward one.
        return (Boolean) this.backwardCheck.getValue();
    }

    @Override
    public final Object scroll(Dispatchers3 scrollPriority, SuspendFunction2 suspendFunction2, ContinuationImpl continuationImpl2) {
        return this.delegate.scroll(scrollPriority, suspendFunction2, continuationImpl2);
    }

    @Override
    public final boolean canScrollForward() {
        return (Boolean) this.forwardCheck.getValue();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.delegate.dispatchRawDelta(delta);
    }
}
