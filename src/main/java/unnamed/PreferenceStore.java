package unnamed;

import kotlin.reflect.KProperty;
import android.content.Context;
import kotlinx.coroutines.Job;

public final class PreferenceStore {
    public final DataStoreHandle dataStore;
    public final ThreadLocal localStore;
    public final String storeName;
    public static final KProperty[] dataStore$delegate;

    static {
        // The method signature string must match getDataStore so the delegate resolves the right
        // property.
        PropertyReference dataStoreProperty = new PropertyReference(PreferenceStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ReflectionHolder.factory.getClass();
        dataStore$delegate = new KProperty[]{dataStoreProperty};
    }

    public PreferenceStore(Context context, String str) {
        context.getClass();
        this.storeName = str;
        this.localStore = new ThreadLocal<>();
        // Callback 0 handles corruption and callback 1 is passed separately; the data store is
        // resolved once, here.
        this.dataStore = DataStores.preferencesDataStore(str, new CorruptionHandler(new PreferenceStoreCallback(this, 0)),
                new PreferenceStoreCallback(this, 1), 8).getValue(context, dataStore$delegate[0]);
    }

    public final void launchUpdate(Invokable writer) {
        SuspendTask task = new SuspendTask(this, writer, null, 20);
        // Fire and forget: the job is neither stored nor awaited, so the caller gets no completion
        // signal.
        Job job = (Job) CoroutineBuilders.launch(ContextKeys.DEFAULT, task);
    }
}
