/*
 * Collects lazy-list item intervals: each add call appends an ItemInterval to intervals with a
 * count, key function, key-value function, content type and composable content. The constructor
 * passes the builder to the content function. Field initializers have already created intervals
 * and itemsProvider by then, so the content can add items at once. hasExplicitKeys records whether
 * any add supplied its own key-value function.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;

public final class LazyItemsBuilder
        extends androidx.compose.foundation.lazy.layout.b {
    public final LogEntry itemsProvider = new LogEntry(this);
    public final BufferCallback intervals = new BufferCallback(5, false);
    public SpanCache cachedSpans;
    public boolean hasExplicitKeys;
    /**
     * Used by addItems in place of a null function argument.
     */
    public static final SwitchedFunction DEFAULT_ITEM_KEY_FACTORY = new SwitchedFunction(6);

    public LazyItemsBuilder(Function1 content) {
        content.register(this);
    }

    @Override
    public final BufferCallback b() {
        return intervals;
    }

    public final void addItem(String key, Function1 function, String contentType, ComposableLambda content) {
        ConstantFunction intervalKey = new ConstantFunction(key, 8);
        FunctionAdapter keyValue = new FunctionAdapter(9, function);
        ConstantFunction intervalType = new ConstantFunction(contentType, 8);
        ComposableLambda intervalContent = new ComposableLambdaImpl(-291643851, true, new FlagDelegateLambda(content, 0));
        ItemInterval interval = new ItemInterval(intervalKey, keyValue, intervalType, intervalContent);
        // Each single item is added as an interval of count 1.
        intervals.add(1, interval);
        hasExplicitKeys = true;
    }

    public final void addItems(int count, Function1 keyFunction, SuspendFunction2 function, Function1 typeFunction, ComposableLambda content) {
        BufferCallback mutableIntervalList = intervals;
        mutableIntervalList.add(count, new ItemInterval(keyFunction, function == null ? DEFAULT_ITEM_KEY_FACTORY : function, typeFunction, content));
        if (function != null) {
            hasExplicitKeys = true;
        }
    }

    public final void addItemsWithSpans(String key, String contentType, ComposableLambda content) {
        SpanCache mutableIntList = cachedSpans;
        if (mutableIntList == null) {
            mutableIntList = new SpanCache();
            cachedSpans = mutableIntList;
        }
        // The size is read before addItem appends, so the value recorded in cachedSpans matches
        // the one captured by the wrapped content.
        int size = intervals.size;
        mutableIntList.add(size);
        addItem(key, new NoKeyFactory(10), contentType,
                new ComposableLambdaImpl(46791243, true, new ComposeContentLambda6(content, size, 0)));
    }

}
