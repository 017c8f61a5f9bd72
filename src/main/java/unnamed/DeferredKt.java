/*
 * Declares three preference keys and a preferences DataStore named "messenger", and wraps that
 * store in a PreferencesStore for a given context. The static block builds the property reference
 * that messengerStore.getValue needs, so it must run before createPreferences can resolve the
 * store.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import androidx.datastore.preferences.core.Preferences;
import android.content.Context;

public abstract class DeferredKt {
    public static final KProperty[] delegatedProperties;
    public static final Preferences.Key analyticsKey;
    public static final Preferences.Key stateKey;
    public static final Preferences.Key setupDoneDateKey;
    public static final ReadOnlyProperty messengerStore;

    static {
        // This reference is delegatedProperties[0], the KProperty argument that createPreferences
        // passes to messengerStore.getValue.
        PropertyReference1Impl property = new PropertyReference1Impl(DeferredKt.class, "messengerPreferencesStore", "getMessengerPreferencesStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegatedProperties = new KProperty[]{property};
        analyticsKey = new Preferences.Key("app.analytics");
        stateKey = new Preferences.Key("state");
        setupDoneDateKey = new Preferences.Key("setup.done.date");
        // ReplaceFileCorruptionHandler calls its wrapped function when the stored file can't be
        // read and writes that result in place of the file's contents.
        messengerStore = Objects3.preferencesStore("messenger", new ReplaceFileCorruptionHandler(new MultiActionFunction(5)), new MultiActionFunction(6), 8);
    }

    public static final PreferencesStore createPreferences(Context context) {
        // A null context throws NullPointerException here.
        context.getClass();
        // PreferencesStore gets the application context, while getValue still receives the context
        // that was passed in.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        return new PreferencesStore(applicationContext, (DataStore) messengerStore.getValue(context, delegatedProperties[0]));
    }
}
