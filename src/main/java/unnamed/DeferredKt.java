package unnamed;

import android.content.Context;

public abstract class DeferredKt {
    public static final PropertyRef[] delegatedProperties;
    public static final SyncResult analyticsKey;
    public static final SyncResult stateKey;
    public static final SyncResult setupDoneDateKey;
    public static final StoreDelegate messengerStore;

    static {
        // The single delegated property; delegatedProperties[0] is what messengerStore receives
        // when reading.
        PropertyRefImpl property = new PropertyRefImpl(DeferredKt.class, "messengerPreferencesStore", "getMessengerPreferencesStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegatedProperties = new PropertyRef[]{property};
        analyticsKey = new SyncResult("app.analytics");
        stateKey = new SyncResult("state");
        setupDoneDateKey = new SyncResult("setup.done.date");
        // Preferences are stored under the name "messenger".
        messengerStore = Objects3.preferencesStore("messenger", new ActivityCallbacks(new MultiActionFunction(5)), new MultiActionFunction(6), 8);
    }

    /**
     * The application context is passed on so that an activity context is not retained by the
     * result.
     */
    public static final RequestContext createPreferences(Context context) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // Request kind 12, paired with the messenger preferences store.
        return new RequestContext(12, applicationContext, (PreferencesStore) messengerStore.getValue(context, delegatedProperties[0]));
    }
}
