package unnamed;

import androidx.compose.runtime.MutableState;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.garvivel.android.messenger.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garvivel.messenger.main.MainFragment;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.WeakHashMap;
import kotlin.jvm.internal.ClassReference;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

/**
 * WindowLayoutCallback's set-aside kind 2. This file stays out of the build.
 *
 * Kind 2 is protobuf's ManifestSchemaFactory (a CompositeMessageInfoFactory of
 * GeneratedMessageInfoFactory and the reflective DescriptorMessageInfoFactory, with
 * EmptyMessageInfoFactory as FALLBACK_FACTORY). Nothing creates kind 2: its only creator is
 * SchemaRegistry2 (a copy of protobuf's Protobuf.schemaFor), which nothing creates itself. It needs
 * more than small mends: ProtoMessageInfoFactory, ServiceLocator-as-MessageInfoFactory and
 * CompositeServiceLocator are the play-billing protobuf copy, whose real classes protobuf keeps
 * package-private (MessageInfoFactory, CompositeMessageInfoFactory, GeneratedMessageInfoFactory).
 * The lines below are WindowLayoutCallback's FALLBACK_FACTORY field and its constructor's case 2
 * as they stood.
 *
 * buildItems(int) is set aside too: no file calls it (no interface of the class declares it), and it
 * needs more than small mends: it reads LazyItemMeasurer's cached, useCached, cachedState and
 * measurer, which LazyItemMeasurer (a copy of Compose's lazy-layout measure internals) lacks, and
 * SnapshotHandle, ChatHostAccessor.currentSnapshot/makeCurrent, ScrollableFactory, ConstraintMath and
 * AnimationUpdate, whose content nothing shows. Its lines stand below unchanged but for its first
 * line and `this.value` -> `self.value`.
 *
 * getTimeMillis() (TimestampProvider; really material3's ripple colour producer: own tint, then
 * LocalRippleConfiguration's colour, then LocalContentColor) is set aside the same way: it reads value as
 * an ExpandableSurfaceNode, and the only instance holding one is made by ExpandableSurfaceNode itself
 * (new WindowLayoutCallback(18, this)), which only the set-aside BridgeSetAside.kt creates; no file calls
 * getTimeMillis() on a TimestampProvider. It needs TintState, LocalColor and StyleDefaults.defaultDispatcher
 * (material3 ripple internals) and Preconditions.currentValueOf. WindowLayoutCallback dropped
 * TimestampProvider from its supertypes for it (put it back, and this method, to restore it; ToggleStyle,
 * which nothing names, stores a WindowLayoutCallback as its TimestampProvider shape).
 *
 * Set aside, lines unchanged but for each member's first line (now a static method
 * taking the instance as self; @Override dropped) and `this.` -> `self.`. No file calls these members
 * and nothing creates the kinds they read, and each needs more than small mends:
 *  - kind 16 (constructor case, currentState, updateState): DataStore's state flow; needs IndexHolder2
 *    and InitialState (DataStore's internal State/UnInitialized), whose content nothing shows.
 *  - kind 19 (constructor case, addNode, removeNode, toString case): Compose's DepthSortedSet; needs
 *    Ordering (ComposeLifecycleUtils.defaults), Node and ErrorHelpers.
 *  - kind 24 (constructor from an InputStream, read): kotlinx-serialization's JavaStreamSerialReader;
 *    needs CharReader (InternalJsonReader) and Charsets3.
 *  - onApplyWindowInsets (WindowInsetsListener): appcompat's AppCompatDelegateImpl inset listener;
 *    reads CompatDelegate's private fields and appcompat/core internals (ViewUtilsApi29,
 *    ViewUtils.computeFitSystemWindowsMethod, InsetsBuilderApi29..36, ViewCompatRegistry).
 *  - onMenuModeChange, onMenuItemSelected (MenuCallback = MenuBuilder.Callback): material's
 *    NavigationBarView menu callback; reads NavigationBarView's private selectedListener, and
 *    MenuSelectionListener and TabDestination, whose content nothing shows.
 *  - onStateChanged, onSelected, onProgress (ActionModeDelegate): empty; nothing shows the interface.
 *  - createFactory: lifecycle's InitializerViewModelFactory (InitializerFactory missing); the only
 *    creator of kind 23 is in LazySupplierSetAside.
 *  - registerWindowLayoutListener: window's ConsumerAdapter (ConsumerInvocationHandler is private there).
 *  - requireExecutor (Executor2 missing); dispatchBackPressed (ActivityHostAdapter.backPressedDispatcher
 *    is a FragmentManager copy, which has no onBackPressed).
 * WindowLayoutCallback dropped WindowInsetsListener, CharReader, MenuCallback and ActionModeDelegate from
 * its supertypes for them (and took CloseableCallback for close(), as TaggedHolder does). Put them back,
 * with these members, to restore one.
 */
final class WindowLayoutCallbackSetAside {
    public static final ProtoMessageInfoFactory FALLBACK_FACTORY = new ProtoMessageInfoFactory(1);

    static void initSetAside(WindowLayoutCallback self, int i) {
        switch (i) {
            case 2:
                ServiceLocator serviceLocator;
                try {
                    // This lookup only succeeds when the full protobuf runtime is on the
                    // classpath. Any failure falls back to FALLBACK_FACTORY.
                    Class<?> cls = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    Method declaredMethod = cls.getDeclaredMethod("getInstance", new Class[0]);
                    serviceLocator = (ServiceLocator) declaredMethod.invoke(cls, new Object[0]);
                } catch (Exception e) {
                    serviceLocator = FALLBACK_FACTORY;
                }
                // The built-in factory is listed first and the reflective or fallback one second.
                ServiceLocator[] serviceLocators = {ProtoMessageInfoFactory.DEFAULT_INSTANCE, serviceLocator};
                CompositeServiceLocator compositeServiceLocator = new CompositeServiceLocator();
                compositeServiceLocator.locators = serviceLocators;
                Charset charset = Charsets2.DEFAULT;
                self.value = compositeServiceLocator;
                return;
            case 16:
                self.value = ScopeFactory2.create(InitialState.INSTANCE);
                return;
            case 19:
                Ordering ordering = ComposeLifecycleUtils.defaults;
                self.value = new ComparatorTreeSet(ordering);
                return;
        }
    }

    static ArrayList buildItems(WindowLayoutCallback self, int i) {
        ArrayList arrayList = new ArrayList();
        LazyItemMeasurer lazyItems = (LazyItemMeasurer) self.value;
        // The snapshot is made current for the measurement and restored in finally, even when
        // measuring throws.
        SnapshotHandle snapshotHandle = ChatHostAccessor.currentSnapshot();
        Function1 readObserver = snapshotHandle != null ? snapshotHandle.getReadObserver() : null;
        SnapshotHandle previousSnapshot = ChatHostAccessor.makeCurrent(snapshotHandle);
        try {
            ScrollableFactory scrollableFactory = lazyItems.cached;
            // The cached factory is used unless useCached is false. In that case the factory is
            // read from state. A null factory yields an empty list.
            if (!lazyItems.useCached) {
                scrollableFactory = (ScrollableFactory) ((MutableState) lazyItems.cachedState).getValue();
            }
            if (scrollableFactory != null) {
                Ref.IntRef collectCounter = new Ref.IntRef();
                // One counter, starting at 1, is shared by all items built in this call.
                collectCounter.element = 1;
                List list = (List) scrollableFactory.callbackStart.lookup(i);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Argument argument = (Argument) list.get(index);
                    arrayList.add(lazyItems.measurer.measure(((Number) argument.first).intValue(), ((ConstraintMath) argument.second).value, false, new AnimationUpdate(null, collectCounter, list, i, scrollableFactory)));
                }
            }
        } finally {
            ChatHostAccessor.restoreCurrent(snapshotHandle, previousSnapshot, readObserver);
        }
        return arrayList;
    }

    static long getTimeMillis(WindowLayoutCallback self) {
        ExpandableSurfaceNode expandableSurfaceNode = (ExpandableSurfaceNode) self.value;
        long color = ((TintState) expandableSurfaceNode.shape.current).color;
        // 16 is treated as an unset color. Lookup order: own tint, then the style default, then
        // the content color.
        if (color != 16) {
            return color;
        }
        LocalColor localColor = (LocalColor) Preconditions.currentValueOf(expandableSurfaceNode, StyleDefaults.defaultDispatcher);
        if (localColor != null && localColor.color != 16) {
            return localColor.color;
        }
        return ColorStop.unbox(Preconditions.currentValueOf(expandableSurfaceNode, LocalContentColor.local));
    }

    static void onMenuModeChange(WindowLayoutCallback self, MenuBuilder menuBuilder) {
    }

    static void initFromStream(WindowLayoutCallback self, InputStream inputStream) {
        self.type = 24;
        self.value = new InputStreamDecoder(inputStream, Charsets3.DEFAULT);
    }

    static void onStateChanged(WindowLayoutCallback self, int i) {
    }

    /**
     * The value must be the CompatDelegate. This keeps the action-mode view and the status guard
     * below the system top inset, and consumes that inset when the guard covers it.
     */
    static WindowInsetsCompat onApplyWindowInsets(WindowLayoutCallback self, View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsBuilder insetsBuilder;
        int originalTop = windowInsetsCompat.getSystemWindowInsetTop();
        CompatDelegate delegate = (CompatDelegate) self.value;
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

    static int read(WindowLayoutCallback self, char[] buffer, int offset, int length) {
        return ((InputStreamDecoder) self.value).read(buffer, offset, length);
    }

    static void onSelected(WindowLayoutCallback self, int i) {
    }

    static void onProgress(WindowLayoutCallback self, int i, float f) {
    }

    static void addNode(WindowLayoutCallback self, Node node) {
        // Only attached nodes may enter the set. An unattached node fails with an illegal state
        // error.
        if (!node.isAttached()) {
            ErrorHelpers.throwIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((ComparatorTreeSet) self.value).add(node);
    }

    static InitializerFactory createFactory(WindowLayoutCallback self) {
        Collection values = ((Map) self.value).values();
        values.getClass();
        // This is a snapshot. Initializers added afterwards do not reach the returned factory.
        PairHolder2[] initializers = (PairHolder2[]) values.toArray(new PairHolder2[0]);
        return new InitializerFactory(2, (PairHolder2[]) Arrays.copyOf(initializers, initializers.length));
    }

    static boolean onMenuItemSelected(WindowLayoutCallback self, MenuBuilder menuBuilder, MenuItem menuItem) {
        Tagged2 tagged2 = ((BottomNavigationView) self.value).selectedListener;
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

    static ReflectiveInvoker registerWindowLayoutListener(WindowLayoutCallback self, Object windowInfoTrackerObj, ClassReference windowLayoutListenerClass, Activity activity, WindowLayoutConsumer windowLayoutConsumerImpl) {
        try {
            ConsumerInvocationHandler handler = new ConsumerInvocationHandler(windowLayoutListenerClass, windowLayoutConsumerImpl);
            Object obj = self.value;
            ClassLoader classLoader = (ClassLoader) obj;
            // Consumer is loaded through the stored class loader so the proxy's interface matches
            // the one in the tracker's method signature.
            Class<?> loadClass = classLoader.loadClass("java.util.function.Consumer");
            loadClass.getClass();
            Object newProxyInstance = Proxy.newProxyInstance(classLoader, new Class[]{loadClass}, handler);
            newProxyInstance.getClass();
            windowInfoTrackerObj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, ((ClassLoader) obj).loadClass("java.util.function.Consumer")).invoke(windowInfoTrackerObj, activity, newProxyInstance);
            Class<?> cls = windowInfoTrackerObj.getClass();
            Class<?> loadClass2 = ((ClassLoader) self.value).loadClass("java.util.function.Consumer");
            loadClass2.getClass();
            // Removal must pass the same proxy instance that was registered, so the invoker keeps
            // it.
            return new ReflectiveInvoker(cls.getMethod("removeWindowLayoutInfoListener", loadClass2), windowInfoTrackerObj, newProxyInstance);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void requireExecutor(WindowLayoutCallback self) {
        ((Executor2) self.value).getClass();
    }

    static boolean removeNode(WindowLayoutCallback self, Node node) {
        if (!node.isAttached()) {
            ErrorHelpers.throwIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((ComparatorTreeSet) self.value).remove(node);
    }

    static void updateState(WindowLayoutCallback self, IndexHolder2 indexHolder2) {
        indexHolder2.getClass();
        MutableStateFlow mutableStateFlow = (MutableStateFlow) self.value;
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

    static IndexHolder2 currentState(WindowLayoutCallback self) {
        return (IndexHolder2) ((MutableStateFlow) self.value).getValue();
    }

    static void dispatchBackPressed(WindowLayoutCallback self) {
        ((ActivityHostAdapter) self.value).backPressedDispatcher.onBackPressed();
    }

    static String toStringSetAside(WindowLayoutCallback self) {
        switch (self.type) {
            case 19:
                return ((ComparatorTreeSet) self.value).toString();
        }
        return null;
    }
}
