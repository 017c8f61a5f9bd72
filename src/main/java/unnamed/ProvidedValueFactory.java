/*
 * Returns one value on each call of invoke, and the value depends on the switchId set at
 * construction. Some branches create a new object on every call, such as state holders, maps and
 * lists. Others hand back shared constants or singletons, return null, or throw instead of
 * returning. Two branches use reflection to look up SQLiteDatabase methods that are not public,
 * and they yield null when the lookup fails.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.KotlinNothingValueException;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function0;

public final class ProvidedValueFactory implements Function0 {
    /**
     * Fixed at construction. Ids 0 to 28 have their own branches, and any other value returns
     * EmptyValues.DEFAULT.
     */
    public final int switchId;

    public ProvidedValueFactory(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke() {
        int caseId = this.switchId;
        kotlin.Unit unit = Unit2.INSTANCE;
        Method method = null;
        switch (caseId) {
            // Cases 0, 3, 4 and 17 never return normally: each throws directly or throws straight
            // after its helper call.
            case 0:
                CompositionLocalErrors.notPresent("LocalProvidableLocaleList");
                throw null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                CompositionLocalErrors.notPresent("LocalTextToolbar");
                throw null;
            case 4:
                ComposeErrors.runtimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 5:
                // Creates a new state object on every call, seeded with StateDefaults.INITIAL.
                // Under structuralEqualityPolicy, writing a structurally equal value does not
                // count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(StateDefaults.INITIAL, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return unit;
            case 7:
                // Cases 7, 19, 20 and 21 return a new empty collection on each call, so two calls
                // never share an instance.
                return new LinkedHashMap();
            case 8:
                return new Catalog2();
            case 9:
                PluginLogger logger = PluginLoggers.named("io.ktor.client.plugins.SaveBody");
                return logger;
            case 10:
                return Boolean.TRUE;
            case 11:
                return Theme.DEFAULT_COLORS;
            case 12:
                try {
                    // Finds the non-public getThreadSession method and makes it accessible. Any
                    // Throwable, such as NoSuchMethodException or a failed accessibility change,
                    // leaves method null, and null is returned.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            case 13:
                try {
                    // Starts from the method held by ItemSource.threadSessionMethod and searches
                    // its return type for beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal). A null method, a null return type or any thrown error
                    // all yield null.
                    Method method2 = (Method) ItemSource.threadSessionMethod.getValue();
                    if (method2 != null) {
                        Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return method;
            case 14:
                // Both enum cases pass a type name and the enum's values() array, which Java
                // copies anew on each call.
                return MessengerComposables.createEnumEntries("io.ktor.util.date.WeekDay", WeekDays.values());
            case 15:
                return MessengerComposables.createEnumEntries("io.ktor.util.date.Month", Months.values());
            case 16:
                return new ProvidedHolder(HolderDefaults.INITIAL);
            case 17:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 18:
                return new LocalDefaultState();
            case 19:
                return new ArrayList();
            case 20:
                return new ArrayList();
            case 21:
                return new LinkedHashMap();
            case 22:
                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.INSTANCE;
                return Dispatchers5.dispatcher;
            case 23:
                return ProvidedDefaults.create();
            case 24:
                LocalContentColor localContentColor = ContentColors.LOCAL;
                return NoOpBlock.INSTANCE;
            case 25:
                return null;
            case 26:
                return new Dimension(48.0f);
            case 27:
            // Case 27 falls through to 28, and both return Unit, as case 6 does.
            case 28:
                return unit;
            default:
                // Covers every id outside 0 to 28, including negative ones.
                return EmptyValues.DEFAULT;
        }
    }

    public ProvidedValueFactory(LambdaOwner owner, int i) {
        this.switchId = i;
    }
}
