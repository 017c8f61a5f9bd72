package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferencesFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The two callbacks PreferenceStore builds its preferences DataStore with. Kind 0 is the
 * corruption handler's: the failure is logged under the "core" tag and the file starts over
 * empty. Kind 1 gives the store's migrations: the values kept so far in the SharedPreferences
 * file of the same name (storeName, which nothing else reads) are moved into the store.
 */
public final class PreferenceStoreCallback implements Function1<Object, Object> {
    public final PreferenceStore store;
    public final int kind;

    public PreferenceStoreCallback(PreferenceStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 0) {
            CoreLog.error("core", (CorruptionException) value);
            return PreferencesFactory.createEmpty();
        }
        return CollectionsKt.listOf(SharedPreferencesMigrationKt.SharedPreferencesMigration((Context) value, this.store.storeName));
    }
}
