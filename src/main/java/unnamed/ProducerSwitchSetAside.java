package unnamed;

import kotlinx.serialization.KSerializer;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.garvivel.messenger.model.happening.HappeningDatabase_Impl;
import com.garvivel.messenger.model.messages.MessagesDatabase;
import com.garvivel.messenger.parent.model.ParentDatabase;
import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Set aside from ProducerSwitch; stays out of the build (not in build/sources.txt).
 * The bodies of ProducerSwitch.invoke() kinds 1, 2, 3, 7, 8, 10, 11, 12, 13, 14, 15, 16, 18, 20, 21,
 * 22, 23, 25, 26, 27 and of its default branch (kind 29 and up), moved here unchanged. Nothing creates
 * any of these kinds (outside ProducerSwitch only kinds 0, 5, 24 and 28 are created), and each needs
 * classes whose content nothing shows or library internals: 1 Density2, 2 AttachedViewCollector,
 * 3 ConversationFragmentHost, 8 Presenter2/Theme2, 10 ChatsListFragment/WorkerInitializer,
 * 11 and 12 ChatContext/ClaimRequest/TaskFlow/ObservedQueryLambda, 13 SessionHost, 14 the window
 * metrics calculators (Api30/Api34/LegacyMetricsCalculator, BoundsWrapper, ScreenDensity,
 * PackedSizes), 15 IpcClient/SegmentFactory, 16 LocaleKey/RegionCodes, 18 AxisState, 20 FileLocks,
 * 21 LatchHolder, 22 ChangeEvent, 23 androidx.sqlite's framework open helper (SQLiteHelperConfig,
 * FrameworkOpenHelper, CheckedChangeListener2), 25 coil's memory cache (SizedCache), 26 ViewHolderRef,
 * 7 a cast to Text2 and 27 InvalidationTracker's closed-or-in-transaction check (TableObserverRegistry):
 * Text2.java (12 errors) and TableObserverRegistry.java (15) fail on their own;
 * default VarianceTypeReference.type.get() (type is a ClassReference, which has no get()).
 * Also set aside, moved unchanged: kind 0, whose only creator LauncherCallback (the unnamed one;
 * InviteFragment uses inviteui.LauncherCallback) is created by nothing, and which needs
 * LauncherHolder, whose content nothing shows; kind 28, whose only creator is LazySyncTask's
 * constructor, and LazySyncTask is abstract with no subclass; it needs SyncSchedule, JsonFormat,
 * DialogButtons and a HeaderWriter over a StateHolder, whose content nothing shows.
 * ProducerSwitch throws IllegalStateException for these kinds.
 */
final class ProducerSwitchSetAside {
    public final int id;
    public final Object target;

    ProducerSwitchSetAside(ProducerSwitch producer) {
        this.id = producer.id;
        this.target = producer.target;
    }

    public final Object invoke() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
                case 1:
                    return ((Density2) obj).toDp(125.0f);
                case 2:
                    ComposeHelpers.cancel(((AttachedViewCollector) obj).scope, null);
                    return Unit2.INSTANCE;
                case 3:
                    ResourceHelpers.invalidateLayer((ConversationFragmentHost) obj);
                    return Unit2.INSTANCE;
                case 8:
                    return new Presenter2(new ActivityViewHost((ViewBindingActivity) obj));
                case 10:
                    ((WorkerInitializer) ((ChatsListFragment) obj).initializer.getValue()).setActive(true);
                    return Unit2.INSTANCE;
                case 11: {
                    DatabaseHolder databaseHolder = ((ChatContext) obj).databaseHolder;
                    // An initialized database gets a flow over the listed tables. Otherwise a
                    // TaskFlow wrapping the holder is returned.
                    if (databaseHolder.isInitialized) {
                        ChatDao chatDao = ((MessagesDatabase) databaseHolder.getDatabase()).getUserDao();
                        return CoroutinesRoom.createFlow(chatDao.db, true, new String[]{"ChatUser", "Message", "Chat"}, new CoroutineTask2(0, chatDao));
                    }
                    ObservedQueryLambda observedQueryLambda = new ObservedQueryLambda(databaseHolder, null, 9);
                    return new TaskFlow(11, observedQueryLambda);
                }
                case 12: {
                    DatabaseHolder databaseHolder2 = ((ClaimRequest) obj).databaseHolder;
                    if (databaseHolder2.isInitialized) {
                        return CoroutinesRoom.createFlow(((ParentDatabase) databaseHolder2.getDatabase()).childDao().db, false, new String[]{"Child", "ChildParent"}, new MultiTaskFunction(2));
                    }
                    ObservedQueryLambda observedQueryLambda2 = new ObservedQueryLambda(databaseHolder2, null, 14);
                    return new TaskFlow(11, observedQueryLambda2);
                }
                case 13: {
                    Function0 dialog2 = ((SessionHost) obj).callback;
                    // The callback is optional, and the result is true either way.
                    if (dialog2 != null) {
                        dialog2.invoke();
                    }
                    return Boolean.TRUE;
                }
                case 14: {
                    ViewSizeProvider sizeProvider = (ViewSizeProvider) obj;
                    boolean unspecified = PackedSizes.isEqual(0L, 0L);
                    View view = sizeProvider.view;
                    if (unspecified) {
                        Context viewContext = view.getContext();
                        Context context = viewContext;
                        // Walk the wrappers down to the activity, input method service or application.
                        while (true) {
                            // A context that is not a wrapper, or a wrapper with a null base, ends
                            // the walk with null.
                            if (!(context instanceof ContextWrapper)) {
                                context = null;
                                break;
                            } else if (!(context instanceof Activity) && !(context instanceof InputMethodService) && !(context instanceof Application)) {
                                ContextWrapper contextWrapper = (ContextWrapper) context;
                                if (contextWrapper.getBaseContext() == null) {
                                    context = null;
                                    break;
                                }
                                context = contextWrapper.getBaseContext();
                            } else {
                                break;
                            }
                        }
                        if (context != null) {
                            ResolverFactory resolverFactory = Singletons.SECONDARY_INSTANCE;
                            int sdk = Build.VERSION.SDK_INT;
                            // The metrics calculator is chosen by API level: 34 and up, 30 and up,
                            // or older.
                            BoundsWrapper bounds = (sdk >= 34 ? Api34MetricsCalculator.INSTANCE : sdk >= 30 ? Api30MetricsCalculator.INSTANCE : LegacyMetricsCalculator.INSTANCE).computeMetrics(context, resolverFactory.provider).bounds;
                            int width = bounds.toRect().width();
                            // Width goes in the high 32 bits and height in the low 32, so 1080 by
                            // 2400 packs as (1080 << 32) | 2400.
                            long size = 0xffffffffL & bounds.toRect().height() | (long) width << 32;
                            ScreenDensity density = EasingValues.density(context);
                            long dpSize = ItemHelpers.toDpSize(ComposableLambdaFactory.toSize(size), density);
                            return new WindowSizeInfo(size, dpSize);
                        }
                        // Without an activity, service or application, the size comes from the
                        // configuration's dp size converted to pixels.
                        Configuration configuration = viewContext.getResources().getConfiguration();
                        ScreenDensity density = EasingValues.density(viewContext);
                        long packFloats = SerializationUtilsKt.packFloats(configuration.screenWidthDp, configuration.screenHeightDp);
                        long d = ItemHelpers.toPackedPx(packFloats, density);
                        // Pixel floats are truncated to int before packing.
                        int width = (int) Float.intBitsToFloat((int) (d >> 32));
                        long size = 0xffffffffL & (int) Float.intBitsToFloat((int) (d & 0xffffffffL)) | (long) width << 32;
                        return new WindowSizeInfo(size, packFloats);
                    }
                    ScreenDensity density = EasingValues.density(view.getContext());
                    long dpSize = ItemHelpers.toDpSize(ComposableLambdaFactory.toSize(0L), density);
                    return new WindowSizeInfo(0L, dpSize);
                }
                case 15:
                    return SegmentFactory.create(((IpcClient) obj).source);
                case 16: {
                    LocaleKey localeKey = (LocaleKey) obj;
                    // Extensions are dropped so the lookup keys only on language and region.
                    if (!((List) localeKey.extensions).isEmpty()) {
                        localeKey = new LocaleKey(localeKey.language, localeKey.region, Collections2.EMPTY);
                    }
                    String str = (String) RegionCodes.byKey.get(localeKey);
                    // Returns the code with a "+" prefix, or null for a locale with no entry.
                    return str != null ? "+".concat(str) : null;
                }
                case 18:
                    return new AxisState((Orientation) obj, 0.0f);
                case 20: {
                    File file = (File) obj;
                    synchronized (FileLocks.lock) {
                        // Removal from openPaths only happens under FileLocks.lock.
                        FileLocks.openPaths.remove(file.getAbsolutePath());
                    }
                    return Unit2.INSTANCE;
                }
                case 21:
                    ((LatchHolder) obj).latch.await();
                    return Unit2.INSTANCE;
                case 22:
                    ((ChangeEvent) obj).dispatch();
                    return Unit2.INSTANCE;
                case 23: {
                    SQLiteHelperConfig config = (SQLiteHelperConfig) obj;
                    String str2 = config.name;
                    SQLiteOpenHelper helper;
                    // The no-backup directory is used only when a name is set and the flag is on.
                    // Otherwise the name is passed through as is, null included.
                    if (str2 != null && config.useNoBackupDirectory) {
                        File file = new File(config.context.getNoBackupFilesDir(), str2);
                        helper = new FrameworkOpenHelper(config.context, file.getAbsolutePath(), new CheckedChangeListener2(20, (byte) 0), config.callback, config.allowDataLossOnRecovery);
                    } else {
                        helper = new FrameworkOpenHelper(config.context, config.name, new CheckedChangeListener2(20, (byte) 0), config.callback, config.allowDataLossOnRecovery);
                    }
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper;
                }
                case 25: {
                    Context appContext = ((ContextHolder) obj).context;
                    // The cache takes 20% of the app's memory class, or 15% on low-RAM devices.
                    // Any failure keeps 20%.
                    double d2 = 0.2d;
                    try {
                        Object systemService = appContext.getSystemService(ActivityManager.class);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            d2 = 0.15d;
                        }
                    } catch (Exception unused) {
                    }
                    if (0.0d <= d2 && d2 <= 1.0d) {
                        BufferedJsonWriter internalCache = new BufferedJsonWriter();
                        int i2 = 256;
                        try {
                            Object systemService2 = appContext.getSystemService(ActivityManager.class);
                            ActivityManager activityManager = (ActivityManager) systemService2;
                            // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP, so large-heap apps use
                            // the large memory class. Any failure keeps 256.
                            i2 = (appContext.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
                                    : activityManager.getMemoryClass();
                        } catch (Exception unused2) {
                        }
                        // The size is in bytes. For example, 256 MB at 0.2 gives 268435456 * 0.2 =
                        // 53687091.
                        return new CacheManager(new SizedCache((long) (d2 * (i2 * 1048576L)), internalCache), internalCache);
                    }
                    Preconditions2.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
                    return null;
                }
                case 26: {
                    Object systemService3 = ((View) ((ViewHolderRef) obj).target).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService3;
                }
                case 7:
                    return (Text2) obj;
                case 27: {
                    BotDatabase db = ((TableObserverRegistry) obj).database;
                    boolean open = db.isOpen();
                    // Returns true when the database is closed or inside a transaction.
                    if (!open || db.inTransaction()) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                case 0:
                    return new LauncherHolder((LauncherCallback) obj);
                case 28: {
                    LazySyncTask lazySyncTask = (LazySyncTask) obj;
                    StateHolder stateHolder = new StateHolder();
                    JsonFormat format = SerializationConfig.format;
                    SyncSchedule schedule = lazySyncTask.createTask();
                    SerializerRegistry registry = format.serializersModule;
                    KSerializer serializer = (KSerializer) SyncSchedule.Companion.serializer();
                    // The schedule is encoded into stateHolder through a HeaderWriter.
                    DialogButtons.encodeToWriter(format, new HeaderWriter(stateHolder), serializer, schedule);
                    return stateHolder;
                }
                default:
                    return ((VarianceTypeReference) obj).type.get();
        }
    }
}
