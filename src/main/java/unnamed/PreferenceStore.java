/*
 * Opens a named preference data store for a context at construction, alongside a per-instance
 * thread local. The static property array supplies the descriptor that the delegate's getValue
 * needs. Two callbacks bound to this instance are passed in: one wrapped in a file corruption
 * handler, and one as a separate argument.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.content.Context;
import kotlinx.coroutines.Job;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class PreferenceStore {
    public final DataStore dataStore;
    public final ThreadLocal localStore;
    public final String storeName;
    public static final KProperty[] dataStore$delegate;

    static {
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(PreferenceStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        KotlinReflection.REFLECTION_FACTORY.getClass();
        dataStore$delegate = new KProperty[]{dataStoreProperty};
    }

    public PreferenceStore(Context context, String str) {
        // A null context fails here, before any field is set.
        context.getClass();
        this.storeName = str;
        this.localStore = new ThreadLocal<>();
        this.dataStore = (DataStore) Objects3.preferencesStore(str, new ReplaceFileCorruptionHandler(new PreferenceStoreCallback(this, 0)),
                new PreferenceStoreCallback(this, 1), 8).getValue(context, dataStore$delegate[0]);
    }
}
