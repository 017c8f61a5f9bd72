package prefs;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Collections;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.DeviceSettingsStore;
import unnamed.Flows;
import unnamed.SettingsValues;

/**
 * The peer types stored in the app's preferences (the app's settings file, DeviceSettingsStore), as
 * ClassroomsFragment.Model combines them with the friends and the classrooms.
 */
public final class PeerTypes {
    /** The preference the peer types are stored under: a set of type names. */
    private static final Preferences.Key<Set<String>> KEY = PreferencesKeys.stringSetKey("peer.types");

    private PeerTypes() {
    }

    /**
     * The stored peer types, then each change of them; an empty set while none are stored. Other
     * changes of the settings file give no new value.
     */
    public static Flow load(Context context) {
        final Flow changes = DeviceSettingsStore.of(context).changes();
        Flow types = new Flow<Object>() {
            @Override
            public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
                FlowCollector<Object> reading = (value, cont) -> {
                    Set<String> stored = ((SettingsValues) value).getPrefs().get(KEY);
                    return collector.emit(stored != null ? stored : Collections.emptySet(), cont);
                };
                return changes.collect(reading, continuation);
            }
        };
        return Flows.distinctUntilChanged(types);
    }
}
