/*
 * Adapts a lazy-list layout source to scroll semantics. Sizes and positions are read fresh from
 * the source's layout info and measurer on each call. createLayout launches a LayoutCoroutine
 * through the source's dispatcher at default priority and returns either Unit or the suspended
 * marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewportMetrics implements ScrollSemantics {
    public final LayoutSource owner;

    public ViewportMetrics(LayoutSource lazyListMeasureProvider) {
        this.owner = lazyListMeasureProvider;
    }

    @Override
    public final int getMinWidth() {
        LayoutSource lazyListMeasureProvider = this.owner;
        // The packed viewport size is split into 32-bit halves: vertical lists take the low half
        // and others take the high half. For example, (1080L << 32) | 1920 gives 1920 when
        // vertical and 1080 otherwise.
        return (int) (lazyListMeasureProvider.getLayoutInfo().orientation == Orientation.Vertical ? lazyListMeasureProvider.getLayoutInfo().getViewportSize() & 4294967295L : lazyListMeasureProvider.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override
    public final float getWeight() {
        LayoutSource lazyListMeasureProvider = this.owner;
        // Position estimate computed as index * 500 + offset, e.g. item 3 at offset 40 gives 1540.
        return lazyListMeasureProvider.measurer.getIndex() * 500 + lazyListMeasureProvider.measurer.getOffset();
    }

    @Override
    public final int getMinHeight() {
        LayoutSource lazyListMeasureProvider = this.owner;
        // Visible extent computed as end minus start, e.g. start 0 and end 2400 give 2400.
        return -lazyListMeasureProvider.getLayoutInfo().start + lazyListMeasureProvider.getLayoutInfo().end;
    }

    @Override
    public final float getSpacing() {
        LayoutSource lazyListMeasureProvider = this.owner;
        int a = lazyListMeasureProvider.measurer.getIndex();
        int b = lazyListMeasureProvider.measurer.getOffset();
        // Reversed lists add 100 to the same index * 500 + offset estimate, e.g. item 3 at offset
        // 40 gives 1640.
        if (lazyListMeasureProvider.isReversed()) {
            return a * 500 + b + 100.0f;
        }
        return a * 500 + b;
    }

    @Override
    public final FractionProvider getAlignment() {
        return new FractionProvider(-1, -1);
    }

    @Override
    public final Object createLayout(int i, ReloadCoroutine continuation) {
        GestureRouter router;
        router = LayoutSource.DEFAULT_ROUTER;
        LayoutSource measurer = this.owner;

        measurer.getClass();
        Object launchResult = measurer.launchWithDispatcher(ScrollPriority.Default, new LayoutCoroutine(measurer, i, null), continuation);
        // Any result other than the suspended marker becomes Unit, so the second check only passes
        // that marker through.
        if (launchResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
            launchResult = Unit2.INSTANCE;
        }
        if (launchResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return launchResult;
        }
        return Unit2.INSTANCE;
    }
}
