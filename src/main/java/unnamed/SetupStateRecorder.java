/*
 * Writes the app's setup progress into a mutable preferences object, and builds an item source
 * from the same context and preferences. The state is stored as its enum ordinal. Reaching
 * SetupDone may also record a completion time in milliseconds.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences;
import android.content.Context;

public final class SetupStateRecorder
{
    public final Context context;
    public final MutablePreferences dataStore;

    public SetupStateRecorder(final Context context, final MutablePreferences dataStore) {
        // Null preferences fail here at construction rather than at the first write.
        dataStore.getClass();
        this.context = context;
        this.dataStore = dataStore;
    }

    public final ItemSource2 createManager() {
        return new ItemSource2(this.context, this.dataStore);
    }

    public final void onStateChanged(final app.messenger.core.Settings.SetupState itemKey) {
        final Preferences.Key stateKey = DeferredKt.stateKey;
        final MutablePreferences dataStore = this.dataStore;
        final Integer n = (Integer)dataStore.get(stateKey);
        final int ordinal = itemKey.ordinal();
        // Nothing is written when the stored ordinal already matches, so repeating a state leaves
        // both keys untouched. Because ordinals are stored, reordering the enum changes what
        // stored values mean.
        if (n == null || n != ordinal) {
            dataStore.set(stateKey, itemKey.ordinal());
            if (itemKey == app.messenger.core.Settings.SetupState.SetupDone) {
                final Preferences.Key timeKey = DeferredKt.setupDoneDateKey;
                final Long n2 = (Long)dataStore.get(timeKey);
                // The time is stamped only when the stored value is missing or exactly 0; any
                // non-zero time is left untouched, so the first completion time is kept.
                if (n2 == null || n2 == 0L) {
                    dataStore.set(timeKey, System.currentTimeMillis());
                }
            }
        }
    }
}
