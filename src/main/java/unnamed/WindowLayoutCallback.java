/*
 * Packs several unrelated helpers into one class: the int type records which object value holds,
 * and each method casts value to the kind it expects, so a method only works on an instance built
 * for it. Constructors pick the payload, such as a content provider client used by query and close
 * (type 21), a copied float map printed by toString (type 9), maps filled by addInitializer, a
 * holder finished by complete, or a crash reporter used by handleUncaughtException. Static state
 * is a lazily made shared instance and a fixed type 1 instance.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garvivel.android.messenger.R;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.ClassReference;
import androidx.core.graphics.Insets;
import androidx.collection.MutableObjectFloatMap;
import kotlin.jvm.functions.Function1;

public class WindowLayoutCallback implements ProviderQuery, CloseableCallback {
    public static WindowLayoutCallback sInstance = null;
    public int type;
    /**
     * Payload whose class depends on type; it stays null for int-constructor types the switch does
     * not list, such as 0.
     */
    public Object value;
    public static final RootTelemetryConfiguration DEFAULT_TELEMETRY_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    /**
     * Type 1 instance holding a nine-entry float array; its toString prints "Bradford" rather than
     * the numbers.
     */
    public static final WindowLayoutCallback BRADFORD_ADAPTATION = new WindowLayoutCallback(1, new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public WindowLayoutCallback(Context context, Uri uri) {
        this.type = 21;
        // acquireUnstableContentProviderClient returns null when no provider matches the URI, and
        // both query and close accept that null.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public WindowLayoutCallback(ClassLoader classLoader) {
        this.type = 13;
        classLoader.getClass();
        this.value = classLoader;
    }

    public WindowLayoutCallback(boolean initial) {
        this.type = 7;
        this.value = new AtomicBoolean(initial);
    }

    public WindowLayoutCallback(int type, Object obj) {
        this.type = type;
        this.value = obj;
    }

    /**
     * Creates an empty payload for each listed type; any other number, including 0 from
     * getInstance, leaves value null.
     */
    public WindowLayoutCallback(int i) {
        this.type = i;
        switch (i) {
            case 4:
                this.value = new AtomicReference(null);
                return;
            case 9:
                MutableObjectFloatMap defaultFormat = Defaults11.defaultFormat;
                // The defaults are copied into a new map so writes to this instance leave
                // Defaults11.defaultFormat unchanged.
                defaultFormat.getClass();
                MutableObjectFloatMap formatCopy = new MutableObjectFloatMap();
                formatCopy.putAll(defaultFormat);
                this.value = formatCopy;
                return;
            case 10:
                this.value = new ActivityCallbacks(20, false);
                return;
            case 17:
                this.value = HandlerFactory.create(Looper.getMainLooper());
                return;
            case 23:
                this.value = new LinkedHashMap();
                return;
            case 25:
                this.value = new HashMap();
                return;
            default:
                return;
        }
    }

    public WindowLayoutCallback(MutableObjectFloatMap source) {
        this.type = 9;
        source.getClass();
        MutableObjectFloatMap copy = new MutableObjectFloatMap();
        copy.putAll(source);
        this.value = copy;
    }

    public static synchronized WindowLayoutCallback getInstance() {
        WindowLayoutCallback windowLayoutCallback;
        synchronized (WindowLayoutCallback.class) {
            if (sInstance == null) {
                sInstance = new WindowLayoutCallback(0);
            }
            windowLayoutCallback = sInstance;
        }
        return windowLayoutCallback;
    }

    /**
     * Type 3 holder for an accessibility collection item; heading is always false and selected
     * goes last, matching the argument order of the platform obtain method.
     */
    public static WindowLayoutCallback obtainCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new WindowLayoutCallback(3, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    @Override
    public void close() {
        // Expects the type 21 client. A null client is skipped; otherwise close is used when it is
        // AutoCloseable and release otherwise, and any throwable escapes unchecked through
        // rethrow.
        try {
            ContentProviderClient client = (ContentProviderClient) this.value;
            if (client != null) {
                if (client instanceof AutoCloseable) {
                    ((AutoCloseable) client).close();
                } else if (client instanceof ExecutorService) {
                    ExecutorShutdown.shutdownAndAwaitService((ExecutorService) client);
                } else {
                    client.release();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Expects a map payload, as types 23 and 25 create. Each class reference may be registered
     * once; a repeat leaves the map unchanged and hands a message naming the class to
     * Preconditions2.throwIllegalArgument.
     */
    public void addInitializer(ClassReference classReference, Function1 suspendAction6) {
        Map map = (Map) this.value;
        if (!map.containsKey(classReference)) {
            map.put(classReference, new PairHolder2(classReference, suspendAction6));
        } else {
            Preconditions2.throwIllegalArgument(ItemFactory.concatStrings("A `initializer` with the same `clazz` has already been added: ", classReference.getQualifiedName(), "."));
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        Object client = this.value;
        if (client == null) {
            return null;
        }
        try {
            return ((ContentProviderClient) client).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Expects the type 10 payload, an ActivityCallbacks whose delegate is a TaskCallback, and
     * completes it with a null result.
     */
    public void complete() {
        ((TaskCallback) ((ActivityCallbacks) this.value).delegate).setResult(null);
    }

    /**
     * Reads a nested map from view to property name to float samples and returns the first sample;
     * for example {v: {"alpha": [0.5, 1]}} gives 0.5 for (v, "alpha"), while an unknown view or
     * name, a null array or an empty array gives NaN.
     */
    public float getTransitionValue(View view, String str) {
        float[] samples;
        Map map = (Map) this.value;
        if (!map.containsKey(view)) {
            return Float.NaN;
        }
        Map map2 = (Map) map.get(view);
        if (map2 != null && map2.containsKey(str) && (samples = (float[]) map2.get(str)) != null && samples.length > 0) {
            return samples[0];
        }
        return Float.NaN;
    }

    /**
     * Locking on the reporter makes crashing threads run one at a time; the fatal write runs on
     * the common worker with the current time while this thread waits, and a timeout or other
     * failure is logged instead of thrown.
     */
    public void handleUncaughtException(CrashSettingsController wrapperHandler, Thread thread, Throwable throwable) {
        CrashReportController reporter = (CrashReportController) this.value;
        synchronized (reporter) {
            StringBuilder sb = new StringBuilder("Handling uncaught exception \"");
            sb.append(throwable);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String message = sb.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            CrashlyticsWorkers.checkBlockingThread();
            long currentTimeMillis = System.currentTimeMillis();
            Task task = ((SerialExecutor) reporter.workers.commonWorker).submitCallable(new FatalExceptionWriteTask(reporter, currentTimeMillis, throwable, thread, wrapperHandler));
            try {
                TaskAwaiter.awaitTask(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return "Bradford";
            case 9:
                // Lists each entry as 'key' value, comma separated, values rounded to at most two
                // decimals: keys "a"=1.5 and "b"=2.333 give 'a' 1.5,'b' 2.33, in slot order rather
                // than insertion order.
                StringBuilder sb = new StringBuilder();
                MutableObjectFloatMap map = (MutableObjectFloatMap) this.value;
                Object[] keys = map.keys;
                float[] values = map.values;
                long[] metadata = map.metadata;
                int lastGroup = metadata.length - 2;
                // Walk the packed metadata groups and visit every occupied slot.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 for every group but the last and 7 for the last: when group
                            // equals lastGroup, ~0 is -1, so the shift yields 1.
                            int slotCount = 8 - (((group - lastGroup) ^ (-1)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of word stands for the current slot and is printed
                                // only when below 128; shifting word by 8 moves on to the next
                                // slot.
                                if ((255 & word) < 128) {
                                    // Each group spans 8 slots, so slot 3 of group 2 is index 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    float f = values[index];
                                    String str = (String) key;
                                    if (sb.length() > 0) {
                                        sb.append(',');
                                    }
                                    sb.append("'");
                                    sb.append(str);
                                    sb.append("' ");
                                    sb.append(new DecimalFormat("#.##").format(Float.valueOf(f)));
                                }
                                word >>= 8;
                            }
                            // A count below 8 means the last group was just scanned, so the walk
                            // stops.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Throws any throwable unchecked through a generic cast, so checked exceptions need no
     * declaration; it never returns, and the RuntimeException return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
