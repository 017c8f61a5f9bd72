package unnamed;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One value of a preferences store's data flow: kotlinx's map { it[key] } over the store's data,
 * as the bots' event functions read it (ScreenContentLambda kinds 20 and 22: Lily's new important
 * tips and the bots' filter key). Each emitted Preferences gives the key's value, null while the
 * key is unset; the kind names the call site and does not change the reading.
 */
public final class FilteredFlow implements Flow<Object> {
    public final Flow upstream;
    public final Preferences.Key key;
    public final int kind;

    public FilteredFlow(Flow upstream, Preferences.Key key, int kind) {
        this.upstream = upstream;
        this.key = key;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        Preferences.Key key = this.key;
        FlowCollector<Object> reader = (value, emitContinuation) -> collector.emit(((Preferences) value).get(key), emitContinuation);
        return this.upstream.collect(reader, continuation);
    }
}
