package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.work.impl.WorkDatabase;

import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;

import java.util.List;
import java.util.Objects;

public abstract class ComposeUtils {

    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final ComposeConfig CONFIG = new ComposeConfig();

    public static final void handlePopup(HandleOffsetSource offsetSource, LongReducer alignment, ComposeModifier content, UiComposer composer, int changed) {
        composer.startGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetSource) : composer.changedInstance(offsetSource)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int changedBit = 1;
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(offsetSource)) ? 0 : changedBit);
            Object positioner = composer.rememberedValue();
            if (invalid != 0 || positioner == SlotMarker.EMPTY) {
                positioner = new HandlePositioner(alignment, offsetSource);
                composer.updateRememberedValue(positioner);
            }
            Popups.showPopup((HandlePositioner) positioner, null, new PopupOptions(false, SecurePolicy.Inherit, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        Effect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeAction(changed, 1, offsetSource, alignment, content);
        }
    }

    public static final void regionTheme(Boolean darkMode, ComposeModifier content, UiComposer composer, int changed, int defaults) {
        composer.startGroup(928038916);
        int defaultMask = defaults & 1;
        int dirty;
        Boolean dark;
        if (defaultMask != 0) {
            dirty = changed | 6;
            dark = darkMode;
        } else {
            dark = darkMode;
            dirty = (composer.changed(darkMode) ? 4 : 2) | changed;
        }
        int flags = dirty | 0x30;
        int index = 0;
        if (composer.shouldRun(flags & 1, (flags & 0x93) != 146)) {
            if (defaultMask != 0) {
                dark = null;
            }
            boolean useDark;
            if (dark != null) {
                useDark = dark;
            } else {
                boolean supported;
                if ((Boolean) composer.current(PreviewModeLocal.LOCAL)) {
                    composer.startReplaceGroup(503159268);
                    composer.endGroup(false);
                    supported = true;
                } else {
                    composer.startReplaceGroup(-1507788720);
                    supported = DynamicThemes.isSupported((Context) composer.current(AndroidLocals.CONTEXT));
                    composer.endGroup(false);
                }
                if (supported) {
                    composer.startReplaceGroup(-1507787541);
                    useDark = (Boolean) composer.current(NightModeLocal.LOCAL);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(503252460);
                    composer.endGroup(false);
                    useDark = false;
                }
            }
            AppColors colors;
            if (useDark) {
                composer.startReplaceGroup(-1507777522);
                composer.endGroup(false);
                colors = AppColorSets.DARK;
            } else {
                composer.startReplaceGroup(-1507776657);
                composer.endGroup(false);
                colors = AppColorSets.LIGHT;
            }
            AppStyle style = useDark ? AppStyles.DARK : AppStyles.LIGHT;
            ProvidedLocal darkValue = NightModeLocal.LOCAL.provides(useDark);
            ProvidedLocal styleValue = AppStyles.LOCAL.provides(style);
            ProvidableLocal regionsLocal = RegionLocals.SUPPORTED_REGIONS;
            Resources resources = (Resources) composer.current(AndroidLocals.RESOURCES);
            RegionResolver resolver = (RegionResolver) composer.current(RegionLocals.RESOLVER);
            Object regions = composer.rememberedValue();
            if (regions == SlotMarker.EMPTY) {
                String[] stringArray = resources.getStringArray(R.array.supported_countries);
                ItemList list = new ItemList(stringArray.length);
                regions = list;
                int length = stringArray.length;
                for (; index < length; index++) {
                    String code = stringArray[index];
                    Region region = resolver.resolve(code);
                    if (!Objects3.areEqual(region, Region.NONE)) {
                        list.add(region);
                    }
                }
                composer.updateRememberedValue(regions);
            }
            LocalProviders.provide(new ProvidedLocal[]{darkValue, styleValue, regionsLocal.provides((ItemList) regions)}, ComposableLambdas.remember(1384686788, new ThemedContent(21, colors, content), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        Effect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProviderRestart(dark, content, changed, defaults);
        }
    }

    public static final void selectionHandle(HandleOffsetSource offsetSource, boolean isStartHandle, HandleDirection direction, boolean handlesCrossed, long touchSize, float extent, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetSource) : composer.changedInstance(offsetSource)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFlag(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFlag(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer.changedLong(touchSize) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if (composer.shouldRun(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                dirty &= ~0xe000;
                touchSize = 9205357640488583168L;
            }
            composer.endDefaults();
            HandleDirection rtl = HandleDirection.Rtl;
            HandleDirection ltr = HandleDirection.Ltr;
            boolean isLeft;
            if (isStartHandle) {
                HandleKey key = HandleDefaults.KEY;
                if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
                    isLeft = true;
                } else {
                    isLeft = false;
                }
            } else {
                HandleKey key = HandleDefaults.KEY;
                if ((direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed)) {
                    isLeft = true;
                } else {
                    isLeft = false;
                }
            }
            CornerAlignment corner = isLeft ? CornerAlignments.TOP_RIGHT : CornerAlignments.TOP_LEFT;
            int sourceBits = dirty & 0xe;
            boolean invalid = (sourceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(offsetSource)) | (dirty & 0x70) == 32 | composer.changedFlag(isLeft);
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == SlotMarker.EMPTY) {
                semantics = new HandleSemantics(offsetSource, isStartHandle, isLeft);
                composer.updateRememberedValue(semantics);
            }
            ModifierElement handleModifier = Semantics.apply(modifier, false, (SuspendAction6) semantics);
            TouchConfig touchConfig = (TouchConfig) composer.current(PlatformLocals.TOUCH_CONFIG);
            handlePopup(offsetSource, corner, ComposableLambdas.remember(1365123137, new HandleContent(touchConfig, touchSize, isLeft, handleModifier, offsetSource), composer), composer, sourceBits | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        Effect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HandleRestart(offsetSource, isStartHandle, direction, handlesCrossed, touchSize, extent, modifier, changed, defaults);
        }
    }

    public static final void handleIcon(ModifierElement modifier, ValueSupplier iconVisible, boolean isLeft, UiComposer composer, int changed) {
        composer.startGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(iconVisible) ? 32 : 16) | (composer.changedFlag(isLeft) ? 256 : 128);
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            HandleKey key = HandleDefaults.KEY;
            Spacers.spacer(composer, DrawCaching.drawWithCache(Sizing.size(modifier, 25.0F, 25.0F), new HandleIconDrawer(iconVisible, isLeft, 0)));
        } else {
            composer.skipToGroupEnd();
        }
        Effect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HandleIconRestart(modifier, iconVisible, isLeft, changed);
        }
    }

    // Max-heap insert that skips a value already at the front or the back
    public static final void heapPush(IntStack heap, int value) {
        if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
            return;
        }
        int index = heap.size;
        heap.add(value);
        int parent;
        for (; index > 0; index = parent) {
            parent = (index + 1 >>> 1) - 1;
            int parentValue = heap.get(parent);
            if (value <= parentValue) {
                break;
            }
            heap.set(index, parentValue);
        }
        heap.set(index, value);
    }

    // Draws the handle shape into a cached bitmap, reusing it while it is large enough
    public static final BitmapImage createHandleImage(CacheScope scope, float radius) {
        int size = (int) (float) Math.ceil(radius) * 2;
        BitmapImage image = HandleImageCache.image;
        BitmapCanvas canvas = HandleImageCache.canvas;
        DrawScopeImpl drawScope = HandleImageCache.drawScope;
        reuse: {
            if (image != null && canvas != null) {
                Bitmap bitmap = image.bitmap;
                if (size <= bitmap.getWidth() && size <= bitmap.getHeight()) {
                    break reuse;
                }
            }
            image = Images.create(size, size, 1, 24);
            HandleImageCache.image = image;
            canvas = BitmapCanvases.create(image);
            HandleImageCache.canvas = canvas;
        }
        if (drawScope == null) {
            drawScope = new DrawScopeImpl();
            HandleImageCache.drawScope = drawScope;
        }
        DrawParams params = drawScope.params;
        LayoutDir layoutDirection = scope.cacheParams.getLayoutDirection();
        Bitmap bitmap = image.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        DensityScope oldDensity = params.density;
        LayoutDir oldDirection = params.layoutDirection;
        DrawCanvas oldCanvas = params.canvas;
        long oldSize = params.size;
        params.density = scope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        canvas.save();
        DrawOps.drawRect(drawScope, BaseColors.TRANSPARENT, drawScope.context.size(), 0.0F, 58);
        DrawOps.drawRect(drawScope, ColorValues.fromArgb(4278190080L), (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                0.0F, 120);
        DrawOps.drawCircle(drawScope, ColorValues.fromArgb(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 120);
        canvas.restore();
        params.density = oldDensity;
        params.layoutDirection = oldDirection;
        params.canvas = oldCanvas;
        params.size = oldSize;
        return image;
    }

    public static final WorkRuntime createWorkRuntime(Context context, WorkConfig config) {
        TaskScheduler scheduler = new TaskScheduler(config.taskExecutor);
        Context applicationContext = context.getApplicationContext();
        SerialRunner executor = scheduler.backgroundExecutor;
        WorkClock clock = config.clock;
        DatabaseBuilder builder;
        if (context.getResources().getBoolean(R.bool.workmanager_test_configuration)) {
            builder = new DatabaseBuilder(applicationContext, null);
            builder.allowMainThread = true;
        } else {
            if (Strings.isBlank("androidx.work.workdb")) {
                Errors.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                return null;
            }
            builder = new DatabaseBuilder(applicationContext, "androidx.work.workdb");
            builder.helperFactory = new OpenHelperFactory(13, applicationContext);
        }
        if (builder.coroutineContext == null) {
            builder.queryExecutor = executor;
            CleanupCallback callback = new CleanupCallback();
            builder.callbacks.add(callback);
            builder.addMigration(WorkMigrations.MIGRATION_1_2);
            builder.addMigration(new ContextMigration(applicationContext, 2, 3));
            builder.addMigration(WorkMigrations.MIGRATION_3_4);
            builder.addMigration(WorkMigrations.MIGRATION_4_5);
            builder.addMigration(new ContextMigration(applicationContext, 5, 6));
            builder.addMigration(WorkMigrations.MIGRATION_6_7);
            builder.addMigration(WorkMigrations.MIGRATION_7_8);
            builder.addMigration(WorkMigrations.MIGRATION_8_9);
            builder.addMigration(new ContextMigration(applicationContext));
            builder.addMigration(new ContextMigration(applicationContext, 10, 11));
            builder.addMigration(WorkMigrations.MIGRATION_11_12);
            builder.addMigration(WorkMigrations.MIGRATION_12_13);
            builder.addMigration(WorkMigrations.MIGRATION_15_16);
            builder.addMigration(WorkMigrations.MIGRATION_16_17);
            builder.addMigration(new ContextMigration(applicationContext, 21, 22));
            builder.requireMigration = false;
            builder.allowDestructiveMigration = true;
            builder.dropAllTables = true;
            WorkDatabase database = (WorkDatabase) builder.build();
            StateTrackers trackers = new StateTrackers(Objects.requireNonNull(context.getApplicationContext()), scheduler);
            WorkProcessor processor = new WorkProcessor(context.getApplicationContext(), config, scheduler, database);
            List schedulers = (List) SchedulerSetup.CREATE.invoke(context, config, scheduler, database, trackers, processor);
            return new WorkRuntime(context.getApplicationContext(), config, scheduler, database, schedulers, processor, trackers);
        }
        Errors.fail("This builder has already been configured with a CoroutineContext. A RoomDatabasecan only be configured with either an Executor or a CoroutineContext.");
        return null;
    }

    // Removes every copy of the current maximum and returns it
    public static final int heapPop(IntStack heap) {
        int initialSize = heap.size;
        int top = heap.get(0);
        while (heap.size != 0 && heap.get(0) == top) {
            heap.set(0, heap.last());
            heap.removeAt(heap.size - 1);
            int count = heap.size;
            int half = count >>> 1;
            int index = 0;
            while (index < half) {
                int current = heap.get(index);
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = heap.get(left);
                if (right < count) {
                    int rightValue = heap.get(right);
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue);
                            heap.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                heap.set(index, leftValue);
                heap.set(left, current);
                index = left;
            }
        }
        return top;
    }
}
