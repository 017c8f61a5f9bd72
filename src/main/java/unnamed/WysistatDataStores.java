package unnamed;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * The preferences file "wysistat" in which the visitor cookie is kept: the delegate of the
 * extension property Context.wysistatDataStore, with its property in delegatedProperties[0].
 */
public final class WysistatDataStores {
    public static final KProperty[] delegatedProperties = {
        Reflection.property1(new PropertyReference1Impl(WysistatDataStores.class, "wysistatDataStore", "getWysistatDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))
    };
    /** No migrations; the store works on its own IO scope. */
    public static final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("wysistat", null,
            (Function1<Context, List<DataMigration<Preferences>>>) context -> Collections.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

    private WysistatDataStores() {
    }
}
