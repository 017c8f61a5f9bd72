/*
 * Fills a lazy list scope with timeline items. Each invocation computes an item count from range
 * and registers a single ComposableLambdaImpl that builds items through a TimelinePage holding
 * every other captured field.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class TimelinePagerContent implements Function1 {

    public final TimelineRange range;
    public final FirstPageSource first;
    public final SecondPageSource second;
    public final Function1 pager;
    public final PageCache cache;
    public final Long userId;
    public final DateFormatter dateFormat;
    public final Clock clock;
    public final ScrollStateHolder scrollState;
    public final LazyListState config;
    public final TimelineStrings strings;
    public final Function0 theme;

    /**
     * Argument order differs from the field order, and several parameters fill fields of another
     * name: pages goes to cache, data to first, pagingState to second, audioPlayer to scrollState
     * and formatter to clock.
     */
    public TimelinePagerContent(PageCache pages, FirstPageSource data, SecondPageSource pagingState, ScrollStateHolder audioPlayer, DateFormatter dateFormat, TimelineStrings strings, Function0 theme, Function1 pager, TimelineRange range, LazyListState config, Clock formatter, Long userId) {
        this.range = range;
        this.first = data;
        this.second = pagingState;
        this.pager = pager;
        this.cache = pages;
        this.userId = userId;
        this.dateFormat = dateFormat;
        this.clock = formatter;
        this.scrollState = audioPlayer;
        this.config = config;
        this.strings = strings;
        this.theme = theme;
    }

    @Override
    public Object invoke(Object scope) {
        Holder lazyListScope = (Holder) scope;
        TimelineRange range = this.range;
        // The range is inclusive and multiplied by 12. Start 3 and end 5 give 3, then 36 items;
        // end one below start gives 0, and a lower end gives a negative count.
        int months = range.end - range.start + 1;
        int itemCount = months * 12;

        TimelinePage itemProvider = new TimelinePage(first, second, pager, cache, userId, dateFormat, clock, scrollState, config, strings, theme);

        ComposableLambda factory = new ComposableLambdaImpl(-600599685, true, itemProvider);

        DispatchType dispatchType = DispatchType.ORDERED;

        lazyListScope.dispatch(itemCount, null, dispatchType, factory);

        return Unit.INSTANCE;
    }
}
