/*
 * Function reference to wideItemSpan, used as a lazy-grid span callback; INSTANCE is shared
 * because the reference keeps no state.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

public final class WideItemSpanFunction extends FunctionRef implements SuspendFunction2 {
    public static final WideItemSpanFunction INSTANCE = new WideItemSpanFunction(2, CoroutineIntrinsicsKt.class, "wideItemSpan", "wideItemSpan(Landroidx/compose/foundation/lazy/grid/LazyGridItemSpanScope;Ljava/lang/Object;)J", 1);

    public WideItemSpanFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // A wide item spans two cells, or the whole line when it has fewer.
    @Override
    public final Object invoke(Object scope, Object item) {
        LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) scope;
        SuggestionWithSender suggestion = (SuggestionWithSender) item;
        // Example: with 3 cells left on the current line the span is 2, and with 1 cell left it is
        // 1.
        return ItemSpans.of(Math.min(spanScope.getMaxCurrentLineSpan(), 2));
    }
}
