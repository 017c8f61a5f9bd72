package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;
import java.util.List;
import java.util.Locale;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.work.impl.WorkDatabase;
import java.util.Objects;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * ComposeUtils's showContentSurface, showSamEnabledSection, createSharedRequestPayload,
 * toSharedRequestData, heapPush, createHandleImage, createWorkRuntime, heapPop, set aside: this file stays
 * out of the build. ComposeUtils is R8's merge of many small classes' static helpers; no file calls these
 * members (no caller under any name, Java or Kotlin), and each needs more than small mends:
 * showContentSurface needs the missing SurfaceComposables; showSamEnabledSection the missing Switches and a
 * theme field 'emphasized'; createSharedRequestPayload (11 errors) and toSharedRequestData the missing
 * SharedRequestEntry, RequestTarget and SharedRequestPayload; heapPush/heapPop the missing IntStack;
 * createHandleImage the missing CacheScope; createWorkRuntime the missing WorkConfig. The lines are
 * ComposeUtils' own, unchanged; they return with the code that calls them.
 * Also set aside: renderColumnWithContent. No file calls it but its own restart lambda
 * (ColumnRestart), which only this member creates. It needs the missing
 * ComposerHelpers (a verticalScroll(Composer, Modifier, ScrollState, boolean, boolean) no real member
 * has). Lines unchanged; it stays out of the build. showDeleteAccountDialog and showSuspendAccountDialog are back
 * in ComposeUtils (DeveloperActivity shows them). renderSchoolCard and showSchoolPicker are back in
 * ComposeUtils (the school picker's screen calls them).
 * Also set aside: CONFIG, handlePopup, selectionHandle and handleIcon (the text selection
 * handle). No file reads CONFIG (it needs the missing ComposeConfig); the three handle members are
 * called only by their own restart lambdas (RecomposeAction kind 1, HandleRestart, HandleIconRestart)
 * and by each other (selectionHandle -> handlePopup; handleIcon from HandleContent, which only
 * selectionHandle creates). They need the missing SlotMarker, HandlePositioner, Popups, PopupOptions,
 * HandleKey, HandleDefaults, CornerAlignment(s), HandleSemantics and Semantics, whose content nothing
 * shows. Lines unchanged; they stay out of the build.
 * Also set aside: showStyledText (a full-width button). Its only callers are PreviewSamples kinds 9, 10
 * and 11 (now in PreviewSamplesSetAside) and its own restart lambda StyledTextRestart: those kinds are made
 * only by TooltipComposables' @Preview holders (layoutContent, descriptionContent, labelContent), which no file
 * reads. It needs material3 internals Java cannot reach (ColorScheme.defaultButtonColorsCached, FilledButtonTokens,
 * ButtonColors.copy and Button with inline-class parameters) and the missing ButtonSizes, ButtonColorSet,
 * ThemeColorResolver and ButtonComposables. Lines unchanged; it stays out of the build.
 */
final class ComposeUtilsSetAside {
    private ComposeUtilsSetAside() {
    }

    /**
     * Shows a vertically padded surface hosting the given content.
     */
    public static final void showContentSurface(final String url, Modifier supportContent, final ComposableLambda flag, Composer composer, final int variableName) {
        Modifier modifier4;
        composer.startRestartGroup(1265310926);
        // OR-ing in 48 marks the second parameter as static, so only url and flag affect skipping.
        int b2 = variableName | 48;
        if (composer.shouldExecute((b2 & 147) != 146, b2 & 1)) {
            Modifier column = Modifier.Companion;
            SurfaceComposables.ShowContentSurface(PaddingCalculator.paddingSymmetricDefault(column, 0.0F, 10.0F, 1), null, null, null,
                    ComposeLambdaFactory.rememberLambda(-1977033956, new ComposeContentLambda(11, url, flag), composer), composer, 196608);
            // After composing, the restart block receives the empty modifier actually used, not
            // the caller's argument.
            modifier4 = column;
        } else {
            composer.skipToGroupEnd();

            modifier4 = supportContent;
        }
        ScopeUpdateScope endEffet = composer.endRestartGroup();
        if (endEffet != null) {
            endEffet.updateScope(new SwitchLambda(variableName, 16, url, modifier4, flag));
        }
    }

    /**
     * Renders sam-enabled section.
     */
    public static final void showSamEnabledSection(Function1 onClick, Composer composer, final int mutable) {
        composer.startRestartGroup(871302097);
        // The mutable flags are used directly with no change check on onClick, so skipping relies
        // on the caller's flags alone.
        if (composer.shouldExecute((mutable & 147) != 146, mutable & 1)) {
            final Modifier y2 = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(y2, 1.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontalStart, centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier content = ComposeNode.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = hashCode;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, content);
            Modifier labelModifier = PaddingCalculator.paddingAll(new LayoutWeightElement(1.0F, true), 8.0F);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
            TextView2.text("Sam enabled", labelModifier, 0L, null, 0L, null, FontWeights.emphasized, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                    1572870, 0, 131004);
            // The switch is always shown checked; the only caller input is the toggle callback.
            Switches.switchControl(true, onClick, null, false, null, composer, 54, 124);
            composer.endNode();
            // The divider is emitted after the row is closed, so it sits below the row rather than
            // inside it.
            Dividers.divider(PaddingCalculator.paddingSymmetricDefault(y2, 0.0F, 2.0F, 1), 0.0F, ThemeColorReads.outlineVariant((MaterialTheme.Values) composer.consume(themeLocal)), composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope revision = composer.endRestartGroup();

        if (revision != null) {
            revision.updateScope(new ActionCallback4(mutable, onClick));
        }

    }

    /**
     * Converts a shared request into its stored entry.
     */
    public static final SharedRequestEntry createSharedRequestPayload(SharedRequest dataStream) {
        dataStream.getClass();
        RequestSender sender = dataStream.sender;
        RequestTarget target = dataStream.target;
        PictureRef picture = target.picture;
        // sender and target.picture may be null; their fields become null. target and owner are
        // dereferenced without a check, so they must not be null.
        return new SharedRequestEntry(dataStream.id, dataStream.kind, dataStream.payload, dataStream.owner.id,
                sender != null ? sender.id : null, sender != null ? sender.name : null,
                picture != null ? picture.url : null, target.id, dataStream.status, false);
    }

    /**
     * Converts SharedRequestPayload to shared data, or returns null when it has no child payload.
     */
    public static final SharedRequestData toSharedRequestData(final SharedRequestPayload value) {
        value.getClass();
        ChildRequestPayload child = value.child;
        // Payloads without a child are dropped by returning null instead of an entry.
        if (child != null) {
            return new SharedRequestData(value.id, value.fromId, value.toId, value.createdAt, child, false);
        }
        return null;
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

    /**
     * Shows the dialog confirming the permanent deletion of the account.
     */
    /**
     * Shows a scrollable full-width column hosting the given content.
     */
    public static final void renderColumnWithContent(Modifier modifier, final ComposableLambda afficherCompos2, Composer composer, final int dataIndex) {
        composer.startRestartGroup(-1622929588);
        // OR-ing in 6 marks the modifier as static; skipping then depends only on the content
        // lambda.
        int dirty = dataIndex | 6;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier surface1 = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(surface1, 1.0F);
            composer.startReplaceGroup(-664351804);
            composer.startReplaceGroup(-495221787);
            // Replace groups opened here are closed by verticalScroll's two false flags (two
            // end(false) calls), as ReflectionUtils.computeScaled closes them.
            Modifier scrollable = ComposerHelpers.verticalScroll(composer, fullWidth, ComposeStateHelpers.rememberScroll(composer, composer), false, false);
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalTop, Alignments.start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves.
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier content = ComposeNode.materialize(composer, scrollable);
            // Node setup order matters: create or reuse the node, then set the measure policy,
            // locals and key hash, reconcile, and finally set the modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = hashCode;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, content);
            Integer changedFlags = 54;
            // Flags 54 mark the scope and composer arguments as static for the content lambda.
            afficherCompos2.invoke(ColumnScopeImpl.instance, composer, changedFlags);
            composer.endNode();
            // The modifier that was really applied is reported to the restart block; the passed
            // modifier is ignored while composing.
            modifier = surface1;
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope updateEffe = composer.endRestartGroup();

        if (updateEffe != null) {
            updateEffe.updateScope(new ColumnRestart(modifier, afficherCompos2, dataIndex, 1));
        }
    }

    public static final ComposeConfig CONFIG = new ComposeConfig();

    public static final void handlePopup(OffsetProvider offsetSource, Alignment alignment, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1090171650);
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
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeAction(changed, 1, offsetSource, alignment, content));
        }
    }

    public static final void selectionHandle(OffsetProvider offsetSource, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long touchSize, float extent, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetSource) : composer.changedInstance(offsetSource)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer.changed(touchSize) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((0x82493 & dirty) != 533650, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                dirty &= ~0xe000;
                touchSize = 9205357640488583168L;
            }
            composer.endDefaults();
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            ResolvedTextDirection ltr = ResolvedTextDirection.Ltr;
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
            boolean invalid = (sourceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(offsetSource)) | (dirty & 0x70) == 32 | composer.changed(isLeft);
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == SlotMarker.EMPTY) {
                semantics = new HandleSemantics(offsetSource, isStartHandle, isLeft);
                composer.updateRememberedValue(semantics);
            }
            ModifierElement handleModifier = Semantics.apply(modifier, false, (Function1) semantics);
            TouchConfig touchConfig = (TouchConfig) composer.consume(PlatformLocals.TOUCH_CONFIG);
            handlePopup(offsetSource, corner, ComposableLambdas.remember(1365123137, new HandleContent(touchConfig, touchSize, isLeft, handleModifier, offsetSource), composer), composer, sourceBits | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HandleRestart(offsetSource, isStartHandle, direction, handlesCrossed, touchSize, extent, modifier, changed, defaults));
        }
    }

    public static final void handleIcon(ModifierElement modifier, ValueSupplier iconVisible, boolean isLeft, Composer composer, int changed) {
        composer.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(iconVisible) ? 32 : 16) | (composer.changed(isLeft) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            HandleKey key = HandleDefaults.KEY;
            Spacers.spacer(composer, DrawCaching.drawWithCache(Sizing.size(modifier, 25.0F, 25.0F), new HandleIconDrawer(iconVisible, isLeft, 0)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HandleIconRestart(modifier, iconVisible, isLeft, changed));
        }
    }

    /**
     * Shows a full-width button with the given text and colors.
     */
    public static final void showStyledText(final String text, long firstColor, long secondColor, final Function0 onClick, Composer composer, final int principal, final int param) {
        composer.startRestartGroup(578288542);
        // Bits 2 and 4 of param mark firstColor and secondColor as omitted by the caller; omitted
        // colors count as static (48 and 384) rather than compared.
        int firstDefault = param & 2;
        int i;
        if (firstDefault != 0) {
            i = principal | 48;
        } else {
            i = (composer.changed(firstColor) ? 32 : 16) | principal;
        }

        int secondDefault = param & 4;
        if (secondDefault != 0) {
            i |= 384;
        } else {
            i |= composer.changed(secondColor) ? 256 : 128;
        }

        // The callback is compared only when the caller has not already supplied its change state
        // in bits 1024 and 2048.
        if ((principal & 3072) == 0) {
            i |= composer.changedInstance(onClick) ? 2048 : 1024;
        }

        // 1170 is the "all unchanged" pattern for the three compared parameters plus a clear force
        // bit.
        if (composer.shouldExecute((i & 1171) != 1170, i & 1)) {
            // Defaults are applied only when composing, after the change flags have been computed
            // from the raw arguments.
            if (firstDefault != 0) firstColor = ColorStop.UNSPECIFIED;
            if (secondDefault != 0) secondColor = ColorStop.UNSPECIFIED;

            float minHeight = ButtonSizes.minHeight;
            long lastColor = ColorStop.UNSPECIFIED;
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            ColorScheme colors = ((MaterialTheme.Values) composer.consume(themeLocal)).getColorScheme();
            ButtonColorSet defaults = colors.buttonColorsCache;
            // the default button colors are built once and cached on the theme colors
            if (defaults == null) {
                long container = ThemeColorResolver.resolve(colors, ColorTokens.container());
                long content = ThemeColorResolver.resolve(colors, ColorTokens.content());
                long disabledContainerBase = ThemeColorResolver.resolve(colors, ColorTokens.disabledContainer());
                // Disabled container and content colors are the base token colors with the token
                // alphas applied.
                long disabledContainer = ColorStop.withAlpha(ColorTokens.disabledContainerAlpha(), disabledContainerBase);
                long disabledContentBase = ThemeColorResolver.resolve(colors, ColorTokens.disabledContent());
                long disabledContent = ColorStop.withAlpha(ColorTokens.disabledContentAlpha(), disabledContentBase);
                defaults = new ButtonColorSet(container, content, disabledContainer, disabledContent);
                colors.buttonColorsCache = defaults;
            }
            // Only the enabled container and content colors are overridden; the disabled colors
            // stay unspecified, which leaves the cached defaults in place.
            final ButtonColorSet styles = defaults.copy(firstColor, secondColor, lastColor, lastColor);
            final ShapeStyle buttonShape = ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getLarge();

            ButtonComposables.button(onClick, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), false, buttonShape, styles, null, null, null, null,
                    ComposeLambdaFactory.rememberLambda(1754888078, new TextLambda(text, 4), composer), composer, (i >> 9 & 14) | 805306416, 484);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope composeEnd = composer.endRestartGroup();
        if (composeEnd != null) {
            // The restart block keeps the resolved colors, so on restart they are passed as
            // explicit values.
            composeEnd.updateScope(new StyledTextRestart(text, firstColor, secondColor, onClick, principal, param));
        }
    }
}
