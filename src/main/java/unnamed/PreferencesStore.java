package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app's access to one preferences DataStore ("messenger", "onboarding", "ringtones"): the
 * store itself, and its values as they change, each read through an ItemSource2 with the context.
 */
public final class PreferencesStore {
    public final Context context;
    public final DataStore store;

    public PreferencesStore(Context context, DataStore store) {
        store.getClass();
        this.context = context;
        this.store = store;
    }

    /** The stored values as they change, each passed through selector as an ItemSource2. */
    public final Flow observe(final Function1 selector) {
        final Flow data = this.store.getData();
        final Context context = this.context;
        return new Flow() {
            @Override
            public Object collect(final FlowCollector collector, Continuation continuation) {
                return data.collect(new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation emitContinuation) {
                        // DataStore hands out its preferences as MutablePreferences (frozen).
                        return collector.emit(selector.invoke(new ItemSource2(context, (MutablePreferences) value)), emitContinuation);
                    }
                }, continuation);
            }
        };
    }

    /** The same selection under the other name the screens use. */
    public final Flow map(Function1 selector) {
        return observe(selector);
    }

    /**
     * The signed-in session as it changes: (setup state, auth token) pairs, both from these
     * preferences (the token null when signed out); the web services store the server's refusals
     * of a suspended or deleted account in the setup state.
     */
    public final Flow sessionRepository() {
        Flow status = observe(new Function1() {
            @Override
            public Object invoke(Object state) {
                return ((ItemSource2) state).getChatId();
            }
        });
        Flow authToken = observe(new Function1() {
            @Override
            public Object invoke(Object state) {
                return TitleFormatter.getAuthToken((ItemSource2) state);
            }
        });
        return FlowKt.combine(status, authToken, new Function3() {
            @Override
            public Object invoke(Object accountStatus, Object token, Object continuation) {
                return new Argument(accountStatus, token);
            }
        });
    }
}
