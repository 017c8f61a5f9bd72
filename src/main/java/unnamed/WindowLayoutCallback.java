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
import com.garvivel.messenger.main.MainFragment;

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

/**
 * One class serves many unrelated roles. Each constructor sets a type code and stores a matching
 * object in value, and each method casts value to the class it expects. Calling a method on an
 * instance built for another type throws ClassCastException.
 */
public class WindowLayoutCallback implements WindowInsetsListener, CharReader, ProviderQuery, MenuCallback, ActionModeDelegate {
    public static WindowLayoutCallback sInstance = null;
    public int type;
    public Object value;
    public static final RootTelemetryConfiguration DEFAULT_TELEMETRY_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    /**
     * The toString of type 1 reports "Bradford".
     */
    public static final WindowLayoutCallback BRADFORD_ADAPTATION = new WindowLayoutCallback(1, new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    public WindowLayoutCallback(InputStream inputStream) {
        this.type = 24;
        this.value = new InputStreamDecoder(inputStream, Charsets3.DEFAULT);
    }

    public WindowLayoutCallback(Context context, Uri uri) {
        this.type = 21;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public WindowLayoutCallback(ClassLoader classLoader) {
        this.type = 13;
        // Fails with NullPointerException on a null loader before anything is stored.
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
     * Type codes not listed below leave value null. Code 0, used by getInstance, is one of them.
     */
    public WindowLayoutCallback(int i) {
        this.type = i;
        switch (i) {
            case 4:
                this.value = new AtomicReference(null);
                return;
            case 9:
                FloatValueMap defaultFormat = Defaults11.defaultFormat;
                // Null check. The defaults are copied so that later edits to this map leave the
                // shared defaults unchanged.
                defaultFormat.getClass();
                FloatValueMap formatCopy = new FloatValueMap();
                formatCopy.putAll(defaultFormat);
                this.value = formatCopy;
                return;
            case 10:
                this.value = new ActivityCallbacks(20, false);
                return;
            case 16:
                this.value = ScopeFactory2.create(InitialState.INSTANCE);
                return;
            case 17:
                this.value = HandlerFactory.create(Looper.getMainLooper());
                return;
            case 19:
                Ordering ordering = ComposeLifecycleUtils.defaults;
                this.value = new ComparatorTreeSet(ordering);
                return;
            case 23:
                // Insertion order is kept, so createFactory returns initializers in the order they
                // were added.
                this.value = new LinkedHashMap();
                return;
            case 25:
                this.value = new HashMap();
                return;
            default:
                return;
        }
    }

    public WindowLayoutCallback(FloatValueMap source) {
        this.type = 9;
        source.getClass();
        FloatValueMap copy = new FloatValueMap();
        copy.putAll(source);
        this.value = copy;
    }

    /**
     * The method lock and the inner block use the same class monitor. The instance is created
     * lazily, once.
     */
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

    public static WindowLayoutCallback obtainCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new WindowLayoutCallback(3, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    @Override
    public void onStateChanged(int i) {
    }

    /**
     * The value must be the CompatDelegate. This keeps the action-mode view and the status guard
     * below the system top inset, and consumes that inset when the guard covers it.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsBuilder insetsBuilder;
        int originalTop = windowInsetsCompat.getSystemWindowInsetTop();
        CompatDelegate delegate = (CompatDelegate) this.value;
        Context context = delegate.context;
        int newTop = windowInsetsCompat.getSystemWindowInsetTop();
        View actionModeView = delegate.actionModeView;
        boolean showStatusGuard = false;
        if (actionModeView != null && (actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean layoutChanged = false;
            if (delegate.actionModeView.isShown()) {
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect rect = delegate.tempRect1;
                Rect rect2 = delegate.tempRect2;
                // The rect starts as the raw system insets. The computation below turns it into
                // insets local to subDecor.
                rect.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
                ViewGroup viewGroup = delegate.subDecor;
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtilsApi29.computeSystemWindowInsets(viewGroup, rect, rect2);
                } else {
                    // Older platforms only expose the computation through a hidden View method.
                    if (!ViewUtils.fitSystemWindowsLookedUp) {
                        // The flag is set before the lookup, so a failed lookup is not retried. If
                        // the method is missing, rect keeps the raw insets.
                        ViewUtils.fitSystemWindowsLookedUp = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            ViewUtils.computeFitSystemWindowsMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                ViewUtils.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = ViewUtils.computeFitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup2 = delegate.subDecor;
                WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
                WindowInsetsCompat rootInsets = WindowInsetsCompat2.applyInsets(viewGroup2);
                int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                // The action-mode view is pushed below the top inset. Example: a top inset of 63
                // gives a topMargin of 63.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    layoutChanged = true;
                }
                // A guard is created only when the top inset is positive and no guard exists yet.
                // An existing guard is resized to the current top margin.
                if (top <= 0 || delegate.statusGuard != null) {
                    View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                } else {
                    View newGuard = new View(context);
                    delegate.statusGuard = newGuard;
                    // 8 is View.GONE. The guard starts hidden and is shown further down. -1 is
                    // MATCH_PARENT, and 51 is Gravity.TOP | Gravity.LEFT.
                    newGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                }
                View guard = delegate.statusGuard;
                showStatusGuard = guard != null;
                if (showStatusGuard && guard.getVisibility() != 0) {
                    // 8192 is the light status bar flag. Its presence selects the light guard
                    // color. The color is set only while the guard is not visible.
                    guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 8192) != 0 ? context.getColor(R.color.abc_decor_view_status_guard_light) : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // When the action mode does not overlay content and the guard fills the inset, the
                // top inset is consumed. This stops content below from padding for it again.
                if (!delegate.overlayActionMode && showStatusGuard) {
                    newTop = 0;
                }
            } else {
                // A hidden action-mode view gives up its top margin.
                if (marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0;
                    layoutChanged = true;
                }
            }
            if (layoutChanged) {
                delegate.actionModeView.setLayoutParams(marginLayoutParams);
            }
        }
        View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            // 0 is View.VISIBLE. The guard shows only while a shown action-mode view has a guard.
            statusGuard.setVisibility(showStatusGuard ? 0 : 8);
        }
        // Only the top changes. Example: insets (0, 63, 0, 0) become (0, 0, 0, 0) when the top is
        // consumed.
        if (originalTop != newTop) {
            int left = windowInsetsCompat.getSystemWindowInsetLeft();
            int right = windowInsetsCompat.getSystemWindowInsetRight();
            int bottom = windowInsetsCompat.getSystemWindowInsetBottom();
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 36) {
                insetsBuilder = new InsetsBuilderApi36(windowInsetsCompat);
            } else if (sdkInt >= 35) {
                insetsBuilder = new InsetsBuilderApi35(windowInsetsCompat);
            } else if (sdkInt >= 34) {
                insetsBuilder = new InsetsBuilderApi34(windowInsetsCompat);
            } else if (sdkInt >= 31) {
                insetsBuilder = new InsetsBuilderApi31(windowInsetsCompat);
            } else if (sdkInt >= 30) {
                insetsBuilder = new InsetsBuilderApi30(windowInsetsCompat);
            } else {
                insetsBuilder = sdkInt >= 29 ? new InsetsBuilderApi29(windowInsetsCompat) : new InsetsBuilderLegacy(windowInsetsCompat);
            }
            insetsBuilder.setSystemWindowInsets(Insets.of(left, newTop, right, bottom));
            windowInsetsCompat = insetsBuilder.build();
        }
        WeakHashMap weakHashMap2 = ViewCompatRegistry.viewMap;
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        if (windowInsets != null) {
            WindowInsets applied = view.onApplyWindowInsets(windowInsets);
            // The view's own handling gets the final say. Changed insets are converted back using
            // the view.
            if (!applied.equals(windowInsets)) {
                windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(view, applied);
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public int read(char[] buffer, int offset, int length) {
        return ((InputStreamDecoder) this.value).read(buffer, offset, length);
    }

    @Override
    public void close() {
        try {
            ContentProviderClient client = (ContentProviderClient) this.value;
            if (client != null) {
                // On API levels where the client is AutoCloseable, close() is used. Otherwise
                // release() is called. A null client, as left when no provider was found, is
                // skipped.
                if (client instanceof AutoCloseable) {
                    ((AutoCloseable) client).close();
                } else if (client instanceof ExecutorService) {
                    ExecutorShutdown.shutdownAndAwaitService((ExecutorService) client);
                } else {
                    client.release();
                }
            }
        } catch (Throwable throwable) {
            // The original throwable is rethrown as is, checked or not, without wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public void onProgress(int i, float f) {
    }

    public void addNode(Node node) {
        // Only attached nodes may enter the set. An unattached node fails with an illegal state
        // error.
        if (!node.isAttached()) {
            ErrorHelpers.throwIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((ComparatorTreeSet) this.value).add(node);
    }

    public void addInitializer(ClassReference classReference, SuspendAction6 suspendAction6) {
        Map map = (Map) this.value;
        // Keyed by class. A second initializer for the same class is rejected, never replaced.
        if (!map.containsKey(classReference)) {
            map.put(classReference, new PairHolder2(classReference, suspendAction6));
        } else {
            Preconditions2.throwIllegalArgument(ItemFactory.concatStrings("A `initializer` with the same `clazz` has already been added: ", classReference.getQualifiedName(), "."));
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        Object client = this.value;
        // A null client means no provider was found. Callers must accept null from this method.
        if (client == null) {
            return null;
        }
        try {
            // The selection is fixed, so selectionArgs must hold exactly one value for the
            // placeholder.
            return ((ContentProviderClient) client).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public InitializerFactory createFactory() {
        Collection values = ((Map) this.value).values();
        values.getClass();
        // This is a snapshot. Initializers added afterwards do not reach the returned factory.
        PairHolder2[] initializers = (PairHolder2[]) values.toArray(new PairHolder2[0]);
        return new InitializerFactory(2, (PairHolder2[]) Arrays.copyOf(initializers, initializers.length));
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        Tagged2 tagged2 = ((BottomNavigationView) this.value).selectedListener;
        if (tagged2 != null) {
            MenuSelectionListener selectionListener = (MenuSelectionListener) tagged2;
            MainFragment mainFragment = (MainFragment) selectionListener.owner;
            NavHostFragment navHostFragment = (NavHostFragment) selectionListener.navHost;
            menuItem.getClass();
            TabDestination destination = (TabDestination) mainFragment.navDestinations.get(menuItem.getItemId());
            String route = destination != null ? destination.route : null;
            // Returns true only when a listener exists but the item has no route. It returns false
            // after navigating or when there is no listener.
            if (route == null) {
                return true;
            }
            NavController navController = navHostFragment.getNavController();
            navController.getClass();
            Group2.navigate(navController, route, null, new TaskDispatcher(25, navController));
        }
        return false;
    }

    public void complete() {
        ((TaskCallback) this.value).setResult(null);
    }

    public ReflectiveInvoker registerWindowLayoutListener(Object windowInfoTrackerObj, ClassReference windowLayoutListenerClass, Activity activity, WindowLayoutConsumer windowLayoutConsumerImpl) {
        try {
            ConsumerInvocationHandler handler = new ConsumerInvocationHandler(windowLayoutListenerClass, windowLayoutConsumerImpl);
            Object obj = this.value;
            ClassLoader classLoader = (ClassLoader) obj;
            // Consumer is loaded through the stored class loader so the proxy's interface matches
            // the one in the tracker's method signature.
            Class<?> loadClass = classLoader.loadClass("java.util.function.Consumer");
            loadClass.getClass();
            Object newProxyInstance = Proxy.newProxyInstance(classLoader, new Class[]{loadClass}, handler);
            newProxyInstance.getClass();
            windowInfoTrackerObj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, ((ClassLoader) obj).loadClass("java.util.function.Consumer")).invoke(windowInfoTrackerObj, activity, newProxyInstance);
            Class<?> cls = windowInfoTrackerObj.getClass();
            Class<?> loadClass2 = ((ClassLoader) this.value).loadClass("java.util.function.Consumer");
            loadClass2.getClass();
            // Removal must pass the same proxy instance that was registered, so the invoker keeps
            // it.
            return new ReflectiveInvoker(cls.getMethod("removeWindowLayoutInfoListener", loadClass2), windowInfoTrackerObj, newProxyInstance);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void requireExecutor() {
        ((Executor2) this.value).getClass();
    }

    public IndexHolder2 currentState() {
        return (IndexHolder2) ((MutableStateFlow) this.value).getValue();
    }

    public float getTransitionValue(View view, String str) {
        float[] samples;
        Map map = (Map) this.value;
        // NaN marks no sample: an unknown view, an unknown key, or an empty array. Otherwise the
        // first sample is returned.
        if (!map.containsKey(view)) {
            return Float.NaN;
        }
        Map map2 = (Map) map.get(view);
        if (map2 != null && map2.containsKey(str) && (samples = (float[]) map2.get(str)) != null && samples.length > 0) {
            return samples[0];
        }
        return Float.NaN;
    }

    public void dispatchBackPressed() {
        ((ActivityHostAdapter) this.value).backPressedDispatcher.onBackPressed();
    }

    public void handleUncaughtException(CrashSettingsController wrapperHandler, Thread thread, Throwable throwable) {
        CrashReportController reporter = (CrashReportController) this.value;
        // Crashes from several threads are handled one at a time under the reporter's lock.
        synchronized (reporter) {
            StringBuilder sb = new StringBuilder("Handling uncaught exception \"");
            sb.append(throwable);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String message = sb.toString();
            // 3 is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            CrashlyticsWorkers.checkBlockingThread();
            // The timestamp is taken before the write is queued, so it reflects the moment of the
            // crash.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = ((SerialExecutor) reporter.workers.commonWorker).submitCallable(new FatalExceptionWriteTask(reporter, currentTimeMillis, throwable, thread, wrapperHandler));
            try {
                // Blocks the crashing thread until the report is written. Timeouts and other
                // failures are only logged, never rethrown.
                TaskAwaiter.awaitTask(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public boolean removeNode(Node node) {
        if (!node.isAttached()) {
            ErrorHelpers.throwIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((ComparatorTreeSet) this.value).remove(node);
    }

    public void updateState(IndexHolder2 indexHolder2) {
        indexHolder2.getClass();
        MutableStateFlow mutableStateFlow = (MutableStateFlow) this.value;
        Object expected;
        IndexHolder2 current;
        // Compare-and-set loop. A continue jumps to the while test, which sets the unchanged value
        // and ends the loop, so that state is kept.
        do {
            expected = mutableStateFlow.getValue();
            current = (IndexHolder2) expected;
            // Pending and initial states are always replaced.
            if (!(current instanceof PendingResult) && !Objects3.areEqual(current, InitialState.INSTANCE)) {
                if (!(current instanceof SyncResult2)) {
                    // Keep the failed state as it is.
                    if (current instanceof FailedResult) {
                        continue;
                    }
                    // A closed store accepts no updates and fails with an illegal state error.
                    if (current instanceof ClosedResult) {
                        Preconditions2.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                        return;
                    }
                    Unreachable.throwNoWhenBranchMatched();
                    return;
                }
                // Only a newer index replaces existing data.
                if (indexHolder2.index <= ((SyncResult2) current).index) {
                    continue;
                }
            }
            current = indexHolder2;
        } while (!mutableStateFlow.compareAndSet(expected, current));
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return "Bradford";
            case 9:
                StringBuilder sb = new StringBuilder();
                FloatValueMap map = (FloatValueMap) this.value;
                Object[] keys = map.keys;
                float[] values = map.values;
                long[] metadata = map.metadata;
                // The last metadata entry is not a group start, so groups run from 0 to length -
                // 2.
                int lastGroup = metadata.length - 2;
                // Walk the packed metadata groups and visit every occupied slot.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // This evaluates to 8 for every group but the last, which gets 7.
                            // Example: with metadata of length 3, group 0 visits 8 slots and group
                            // 1 visits 7.
                            int slotCount = 8 - (((group - lastGroup) ^ (-1)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A byte below 128 marks an occupied slot. Slot 3 of group 1 maps
                                // to index 11.
                                if ((255 & word) < 128) {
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
                                    // Output looks like 'a' 0.5,'b' 1.46. Values are rounded to
                                    // two decimals.
                                    sb.append(new DecimalFormat("#.##").format(Float.valueOf(f)));
                                }
                                word >>= 8;
                            }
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
            case 19:
                return ((ComparatorTreeSet) this.value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * The unchecked cast lets a checked throwable pass without declaration. The return type lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
