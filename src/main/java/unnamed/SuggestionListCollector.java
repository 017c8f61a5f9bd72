package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * SuggestionsFragment's collector (run by ContinuationTask kind 24 while the view is started): it
 * collects the suggestion rows of the screen's view model and submits each list to the list's
 * adapter, waiting until the adapter has committed it before taking the next one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuggestionListCollector implements Function2<Object, Continuation, Object> {
    public final Flow rows;
    public final BaseListAdapter adapter;

    public SuggestionListCollector(Flow rows, BaseListAdapter adapter) {
        this.rows = rows;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        FlowCollector submit = (value, next) -> adapter.submitList((List) value, next);
        return rows.collect(submit, continuation);
    }
}
