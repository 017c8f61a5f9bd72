/*
 * Builds a modal bottom sheet and the share-ID prompt, plus small standalone helpers for swipe
 * progress, address checks and set operations. WelcomeSheet remembers tasks, a float animatable
 * and a coroutine scope, then passes the animatable's current value and its repacked change flags
 * to WelcomeSheetContent. WelcomeSheetContent builds the width-limited, draggable, optionally
 * nested-scroll surface. ShareIdContent lays out texts and one button per entry, with wording
 * chosen by whether the list holds exactly one entry. Each composable ends by registering a
 * restart lambda with its own arguments so Compose can rerun it alone.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ShareIdWelcomeComposables {

    /**
     * Both lambdas are built once at class load with a fixed group key and the tracked flag set to
     * false.
     */
    public static final ComposableLambda WelcomeSheetLambdaA = new ComposableLambdaImpl(20999488, false, new CacheSize(29));
    public static final ComposableLambda WelcomeSheetLambdaB = new ComposableLambdaImpl(-1993887472, false, new SwitchedContentLambda(0));

    /**
     * The first eleven parameters have their change state packed three bits each into $dirty1, and
     * the last three into $dirty2. Those words drive skipping and the keys of each remembered
     * value.
     */
    public static final void WelcomeSheet(final Modifier modifier,
                                          final SheetState state,
                                          final Function0 onDismiss,
                                          final float width,
                                          final boolean sheetGesturesEnabled,
                                          final ComposableFunction2 dragHandle,
                                          final ComposableFunction2 content,
                                          final Shape colorScheme,
                                          final long containerColor,
                                          final long contentColor,
                                          final float tonalElevation,
                                          final ComposableLambda shape,
                                          Composer $composer,
                                          final int $changed)
    {
        $composer.startRestartGroup(57000307);
        // For each argument the group gets 4 when the composer reports a change and 2 when it does
        // not, and the caller's own $changed bits are OR'd in. The sixth group is always computed
        // from the constant true.
        final int $dirty1 = $changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changed(state) ? 32 : 16) | ($composer.changedInstance(onDismiss) ? 256 : 128) | ($composer.changed(width) ? 2048 : 1024) | ($composer.changed(sheetGesturesEnabled) ? 16384 : 8192) | ($composer.changed(true) ? 131072 : 65536) | ($composer.changedInstance(dragHandle) ? 1048576 : 524288) | ($composer.changedInstance(content) ? 8388608 : 4194304) | ($composer.changed(colorScheme) ? 67108864 : 33554432) | ($composer.changed(containerColor) ? 536870912 : 268435456);
        // The third group of $dirty2 is fixed at 0x180 instead of being asked of the composer. Its
        // "same" bit (128) is therefore always set.
        int $dirty2 = ($composer.changed(contentColor) ? 4 : 2) | ($composer.changed(tonalElevation) ? 32 : 16) | 0x180 | ($composer.changedInstance(shape) ? 2048 : 1024);
        // The mask keeps bit 0 plus the "same" bit (2, 16, 128, ...) of every group. The body is
        // skipped only when every group reads "same" and bit 0 is clear, so $dirty1 masks to
        // 0x12492492 and $dirty2 to 0x492. A single changed argument turns its 2 into 4, breaks
        // the match and runs the body.
        if ($composer.shouldExecute(($dirty1 & 0x12492493) != 306783378 || ($dirty2 & 0x493) != 1170, $dirty1 & 1)) {
            $composer.startDefaults();
            // When the caller set bit 0 and defaults are still valid, the defaults group is
            // skipped. It holds nothing else, so either path just closes it.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // Consuming the theme local subscribes this group to theme changes. The specs actually
            // used are the fixed MotionSpecs fields, and each getClass call throws if its value is
            // null.
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            ((MaterialTheme.Values) $composer.consume(themeLocal)).getMotionScheme().getClass();
            AnimationSpec defaultSpec = MotionSpecs.defaultSpec;
            defaultSpec.getClass();
            ((MaterialTheme.Values) $composer.consume(themeLocal)).getMotionScheme().getClass();
            AnimationSpec fastSpec = MotionSpecs.fastSpec;
            fastSpec.getClass();
            ((MaterialTheme.Values) $composer.consume(themeLocal)).getMotionScheme().getClass();
            // & binds tighter than ^, so this is (state bits) XOR 0x30. With the state group at 32
            // (changed) the check below is true through the == 32 test, and at 16 (same) it is
            // false. Only when bit 0x40 is present does the XOR exceed 32, and
            // composer.changed(state) is then asked again.
            int stateBits = $dirty1 & 0x70 ^ 0x30;
            boolean $dirty3 = (stateBits > 32 && $composer.changed(state) || ($dirty1 & 0x30) == 32) | $composer.changedInstance(defaultSpec) | $composer.changedInstance(fastSpec) | $composer.changedInstance(defaultSpec);
            Object it$iv = $composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // The usual remember step: a new SuspendTask is stored when any key changed or the
            // slot is still empty, otherwise the stored one is reused.
            if ($dirty3 || it$iv == empty) {
                it$iv = new SuspendTask(state, defaultSpec, fastSpec, defaultSpec);
                $composer.updateRememberedValue(it$iv);
            }
            // The remembered task is handed to BlurEffectKt.registerEffect on every pass through
            // this body.
            BlurEffectKt.registerEffect((Function0) it$iv, $composer);
            Object it$iv2 = $composer.rememberedValue();
            // No keys, so the animatable is created with value 0.0 on first composition and then
            // kept for the life of this slot.
            if (it$iv2 == empty) {
                it$iv2 = ViewUtils.createFloatSpring(0.0F);
                $composer.updateRememberedValue(it$iv2);
            }
            FloatAnimatable state1 = (FloatAnimatable) it$iv2;
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == empty) {
                // The scope is remembered once, so the same CoroutineScope instance is passed to
                // MultiTask and to later keys.
                it$iv3 = BlurEffectKt.rememberScope($composer);
                $composer.updateRememberedValue(it$iv3);
            }
            CoroutineScope coroutineScope = (CoroutineScope) it$iv3;
            // ($dirty1 & 0x380) == 256 reads the onDismiss group as changed. The callback is
            // rebuilt when onDismiss, the state, the scope or the animatable changes.
            boolean $dirty4 = (stateBits > 32 && $composer.changed(state) || ($dirty1 & 0x30) == 32) | $composer.changedInstance(coroutineScope) | $composer.changedInstance(state1) | ($dirty1 & 0x380) == 256;
            Object it$iv4 = $composer.rememberedValue();
            if ($dirty4 || it$iv4 == empty) {
                it$iv4 = new MultiTask(state, coroutineScope, state1, onDismiss);
                $composer.updateRememberedValue(it$iv4);
            }
            Function0 callback = (Function0) it$iv4;
            boolean visible = state.isVisible();
            // Keyed on the animatable and the callback, so a new callback from the step above also
            // yields a new CoroutineTask4.
            boolean $dirty5 = $composer.changedInstance(state1) | $composer.changed(callback);
            Object it$iv5 = $composer.rememberedValue();
            if ($dirty5 || it$iv5 == empty) {
                it$iv5 = new CoroutineTask4(callback, state1, null, 28);
                $composer.updateRememberedValue(it$iv5);
            }
            PainterHelpers.ToggleWithIcon(visible, (ComposableFunction2) it$iv5, $composer, 0);
            // The animatable is read on every pass, and its current value becomes the offset
            // argument of WelcomeSheetContent.
            float offset = ((Number) state1.currentValue()).floatValue();
            // The shifts realign groups to WelcomeSheetContent's order, where offset takes the
            // first slot. << 3 moves modifier through sheetGesturesEnabled up one group, masked by
            // 0x7fff0, and the constant-true group is not forwarded. >> 6 moves colorScheme and
            // containerColor to bits 19-24, and << 24 moves contentColor and tonalElevation to
            // 25-30. In the second word, >> 15 puts dragHandle and content in groups 1 and 2, 6
            // fills group 0, and shape's bits stay at 0x1c00.
            int $dirty6 = $dirty1 >> 6;
            int $dirty7 = $dirty2 << 24;
            int $dirty8 = $dirty1 >> 15;
            WelcomeSheetContent(offset, modifier, state, onDismiss, width, sheetGesturesEnabled, colorScheme, containerColor, contentColor, tonalElevation, dragHandle, content, shape, $composer,
                    $dirty1 << 3 & 0x7fff0 | 0x380000 & $dirty6 | $dirty6 & 0x1c00000 | 0xe000000 & $dirty7 | $dirty7 & 0x70000000,
                    $dirty8 & 0x380 | ($dirty8 & 0x70 | 6) | $dirty2 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope end$iv = $composer.endRestartGroup();
        if (end$iv != null) {
            // The restart lambda keeps the original $changed rather than the dirty words, so a
            // rerun recomputes them.
            end$iv.updateScope(new SheetRestartLambda(modifier, state, onDismiss, width, sheetGesturesEnabled, dragHandle, content, colorScheme, containerColor, contentColor, tonalElevation, shape, $changed));
        }
    }

    /**
     * Draws the sheet at the given offset. All ten leading parameters are packed into $dirty1, and
     * the constant 0.0F plus the last three go into a second word built on $default.
     */
    public static final void WelcomeSheetContent(
            final float offset,
            final Modifier modifier,
            final SheetState anchoredDraggableState,
            final Function0 onDismiss,
            final float width,
            final boolean sheetSwipeEnabled,
            final Shape colorScheme,
            final long containerColor,
            final long contentColor,
            final float tonalElevation,
            final ComposableFunction2 dragHandle,
            final ComposableFunction2 content,
            final ComposableLambda modalSheetTransitionSpec,
            Composer $composer,
            final int $changed,
            final int $default)
    {
        $composer.startRestartGroup(-780255289);
        // These locals hold the "same" value of the first four groups, reused when building the
        // second flag word.
        int unchangedFlag1 = 2;
        int $dirty1;
        // The composer is asked only when the caller left the group at 0. Caller-supplied bits are
        // trusted as they stand.
        if (($changed & 6) == 0) {
            $dirty1 = ($composer.changed(offset) ? 4 : 2) | $changed;
        } else {
            $dirty1 = $changed;
        }
        int unchangedFlag2 = 16;
        if (($changed & 0x30) == 0) {
            $dirty1 |= $composer.changed(modifier) ? 32 : 16;
        }
        int unchangedFlag3 = 128;
        if (($changed & 0x180) == 0) {
            $dirty1 |= $composer.changed(anchoredDraggableState) ? 256 : 128;
        }
        int unchangedFlag4 = 1024;
        if (($changed & 0xc00) == 0) {
            $dirty1 |= $composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty1 |= $composer.changed(width) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty1 |= $composer.changed(sheetSwipeEnabled) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty1 |= $composer.changed(colorScheme) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty1 |= $composer.changed(containerColor) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty1 |= $composer.changed(contentColor) ? 67108864 : 33554432;
        }
        if ((0x30000000 & $changed) == 0) {
            $dirty1 |= $composer.changed(tonalElevation) ? 536870912 : 268435456;
        }
        int $dirty5;
        // $default serves as the second changed word here; its first group reports on the literal
        // 0.0F.
        if (($default & 6) == 0) {
            $dirty5 = $default | ($composer.changed(0.0F) ? 4 : unchangedFlag1);
        } else {
            $dirty5 = $default;
        }
        if (($default & 0x30) == 0) {
            $dirty5 |= $composer.changedInstance(dragHandle) ? 32 : unchangedFlag2;
        }
        if (($default & 0x180) == 0) {
            $dirty5 |= $composer.changedInstance(content) ? 256 : unchangedFlag3;
        }
        if (($default & 0xc00) == 0) {
            $dirty5 |= $composer.changedInstance(modalSheetTransitionSpec) ? 2048 : unchangedFlag4;
        }
        // Same skip test as WelcomeSheet: every group "same" and bit 0 clear skips the body.
        if ($composer.shouldExecute((0x12492493 & $dirty1) != 306783378 || ($dirty5 & 0x493) != 1170, $dirty1 & 1)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // The pane title is read from resources through the composer and later becomes the
            // sheet's semantics label.
            String paneTitle = ResourceColorUtils.getString2(R.string.m3c_bottom_sheet_pane_title, $composer);
            AmbientValue ambient = (AmbientValue) $composer.consume(CompositionLocals.ambientLocal);
            ((MaterialTheme.Values) $composer.consume(ThemeLocals.LOCAL_THEME)).getMotionScheme().getClass();
            AnimationSpec defaultSpec = MotionSpecs.defaultSpec;
            defaultSpec.getClass();
            DensityInfo density = (DensityInfo) $composer.consume(CompositionLocals.localDensity);
            SpecHolder animationSpec = ComposeHelpers2.DefaultAnimationSpec;
            AbstractOffsetAdjuster1 abstractOffsetAdjuster1 = anchoredDraggableState.draggable;
            AbstractOffsetAdjuster1 nestedScrollConnection3 = anchoredDraggableState.draggable;
            // Same XOR trick as WelcomeSheet, for the state group at bits 7-9. With that group at
            // 256 (changed) the keys below invalidate, at 128 they do not, and a set 0x200 bit
            // asks composer.changed again.
            int stateBits = $dirty1 & 0x380 ^ 0x180;
            int $dirty6 = stateBits > 256 && $composer.changed(anchoredDraggableState) || ($dirty1 & 0x180) == 256 ? 1 : 0;
            Object it$iv = $composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // Rebuilt only when the sheet state changes; the result is passed as a Function1 to
            // rememberDragSpec.
            if ($dirty6 != 0 || it$iv == empty) {
                it$iv = new SheetValueLambda(anchoredDraggableState, 0);
                $composer.updateRememberedValue(it$iv);
            }
            SheetFlingSpec animSpec$delegate = ComposeHelpers2.rememberDragSpec(abstractOffsetAdjuster1, (Function1) it$iv, defaultSpec, $composer, ComposeHelpers2.defaultFlags << 9, 0);
            // The adjuster is keyed on the drag spec, the state, the ambient value and the
            // density. onDismiss is passed to it but is not one of its keys.
            boolean $dirty7 = $composer.changed(animSpec$delegate) | (stateBits > 256 && $composer.changed(anchoredDraggableState) || ($dirty1 & 0x180) == 256) | $composer.changed(ambient) | $composer.changed(density);
            Object it$iv2 = $composer.rememberedValue();
            if ($dirty7 || it$iv2 == empty) {
                it$iv2 = new DrawerOffsetAdjuster(ambient, anchoredDraggableState, density, animSpec$delegate, onDismiss);
                $composer.updateRememberedValue(it$iv2);
            }
            DrawerOffsetAdjuster nestedScrollConnection2 = (DrawerOffsetAdjuster) it$iv2;
            // The scope is created once and then reused, so it also takes part in the
            // DismissCallback key.
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == empty) {
                it$iv3 = BlurEffectKt.rememberScope($composer);
                $composer.updateRememberedValue(it$iv3);
            }
            CoroutineScope coroutineScope = (CoroutineScope) it$iv3;
            // ($dirty1 & 0x1c00) == 2048 reads the onDismiss group as changed.
            boolean $dirty8 = (stateBits > 256 && $composer.changed(anchoredDraggableState) || ($dirty1 & 0x180) == 256) | $composer.changedInstance(coroutineScope) | ($dirty1 & 0x1c00) == 2048;
            Object it$iv4 = $composer.rememberedValue();
            if ($dirty8 || it$iv4 == empty) {
                it$iv4 = new DismissCallback(anchoredDraggableState, coroutineScope, onDismiss, 1);
                $composer.updateRememberedValue(it$iv4);
            }
            Function0 callback = (Function0) it$iv4;
            // The modifier is capped at width and then fills the available width with fraction
            // 1.0.
            Modifier sizeModifier = SizeModifiers.fillWidth(SizeModifiers.widthIn(modifier, 0.0F, width, 1), 1.0F);
            Modifier sheetContentDescriptionChannel;
            // Each branch opens its own replace group key, so toggling sheetSwipeEnabled replaces
            // the slots instead of mixing the two branches' remembered values.
            if (sheetSwipeEnabled) {
                $composer.startReplaceGroup(1794078218);
                int $dirty9 = stateBits > 256 && $composer.changed(anchoredDraggableState) || ($dirty1 & 0x180) == 256 ? 1 : 0;
                Object it$iv5 = $composer.rememberedValue();
                if ($dirty9 != 0 || it$iv5 == empty) {
                    int scrimColor2 = SheetConstants.initFlag;
                    it$iv5 = new SheetNestedScrollHandler(anchoredDraggableState, nestedScrollConnection2);
                    $composer.updateRememberedValue(it$iv5);
                }
                sheetContentDescriptionChannel = NestedScrollModifiers.nestedScroll((NestedScrollHandler) it$iv5);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1794093039);
                $composer.endReplaceGroup();
                // With swiping off no nested-scroll handler is remembered, and the plain Modifier
                // leaves contentModifier unchanged.
                sheetContentDescriptionChannel = Modifier.Companion;
            }
            Modifier contentModifier = sizeModifier.then(sheetContentDescriptionChannel);
            int $dirty10 = stateBits > 256 && $composer.changed(anchoredDraggableState) || ($dirty1 & 0x180) == 256 ? 1 : 0;
            Object it$iv6 = $composer.rememberedValue();
            if ($dirty10 != 0 || it$iv6 == empty) {
                // The ComposableFunction2 built from the sheet state is remembered with that state
                // as its only key and handed to anchored.
                it$iv6 = new SwitchLambda5(11, anchoredDraggableState);
                $composer.updateRememberedValue(it$iv6);
            }
            ComposableFunction2 skipPartiallyExpanded = (ComposableFunction2) it$iv6;
            DragOrientation orientation = DragOrientation.Vertical;
            // Gestures are enabled only when swiping is allowed and the sheet's current value is
            // not Hidden. A hidden sheet keeps the anchored modifier but takes no drag input.
            Modifier applyGesture = Coroutines2.applyGesture(CallPendingIntentFactory.anchored(contentModifier, nestedScrollConnection3, orientation, skipPartiallyExpanded), nestedScrollConnection3, orientation, sheetSwipeEnabled && anchoredDraggableState.currentValue() != SheetPosition.Hidden, nestedScrollConnection2, 24);
            boolean $dirty11 = $composer.changed(paneTitle);
            Object it$iv7 = $composer.rememberedValue();
            // The semantics lambda is rebuilt only when the pane title string changes.
            if ($dirty11 || it$iv7 == empty) {
                it$iv7 = new SlugLambda(paneTitle, 3);
                $composer.updateRememberedValue(it$iv7);
            }
            // The offset is captured into an OffsetLambda on every pass, so a new offset value
            // reaches the attached node on each recomposition.
            Modifier processFocusEvent = ModifierNodes.attach(ModifierBuilder.semantics(applyGesture, false, (Function1) it$iv7), new OffsetLambda(offset, 1, anchoredDraggableState));
            int scrimColor4 = SheetConstants.initFlag;
            Modifier safeDrawingModifier = ModifierNodes.attach(processFocusEvent, new SheetValueLambda(anchoredDraggableState, 1));
            // All inner content, including dragHandle, the dismiss callback and swipe state, goes
            // through one remembered lambda that becomes the surface's content.
            ComposableLambda sheetGesturesEnabled3 = ComposableLambdaFactory.rememberLambda(1483196812, new BottomSheetContent(content, offset, anchoredDraggableState, dragHandle, callback, coroutineScope, sheetSwipeEnabled, modalSheetTransitionSpec), $composer);
            // >> 15 moves colorScheme, containerColor, contentColor and tonalElevation into groups
            // 1-4 of render's flags. The 0.0F group of $dirty5 is shifted << 15 into group 5, and
            // 0xc00000 fills the group of the content lambda.
            int $dirty12 = $dirty1 >> 15;
            SheetSurface.render(safeDrawingModifier, colorScheme, containerColor, contentColor, tonalElevation, 0.0F, null, sheetGesturesEnabled3, $composer,
                    $dirty12 & 0xe000 | ($dirty12 & 0x70 | 0xc00000 | $dirty12 & 0x380 | $dirty12 & 0x1c00) | 0x70000 & $dirty5 << 15, 64);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope end$iv = $composer.endRestartGroup();
        if (end$iv != null) {
            // The restart lambda reruns this function with the original $changed and $default
            // words.
            end$iv.updateScope(new WidgetRenderer(offset, modifier, anchoredDraggableState, onDismiss, width, sheetSwipeEnabled, colorScheme, containerColor, contentColor, tonalElevation, dragHandle, content, modalSheetTransitionSpec, $changed, $default));
        }
    }

    /**
     * Builds an outer layout node holding a vertically scrolling inner node with texts and one
     * button per entry. A divider and a close button follow the inner node inside the outer one.
     */
    public static final void ShareIdContent(final ItemList items,
                                            final Function0 onClose,
                                            final Modifier modifier,
                                            Composer composer,
                                            final int $changed)
    {
        Alignment.Horizontal verticalAlignment = DimensionTokens.VERTICAL_CENTER;
        // Throws NullPointerException when onClose is null, before any group is started.
        onClose.getClass();
        composer.startRestartGroup(955099435);
        // Three groups: items at 4/2, onClose at 32/16 and modifier at 256/128.
        int $dirty = $changed | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 146 is 0x92, the "same" bits of all three groups with bit 0 clear; any change runs the
        // body.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // A single entry switches every text below to its personalized form. Zero or several
            // entries leave item null and use the generic strings.
            ChildEntry item = (items.size == 1) ? (ChildEntry) items.first() : null;
            Alignment.Horizontal horizontalAlignment = DimensionTokens.VERTICAL_TOP;
            ConstantObject arrangement = Arrangements.TOP;
            // The same arrangement and alignment are used for both the outer and the inner node,
            // each remembered separately.
            TwoAxisConstraints state = ProvidedValueCache.rememberHolder(arrangement, horizontalAlignment, composer, 0);
            long range1 = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves;
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int j0 = (int) (range1 ^ range1 >>> 32);
            CompositionLocalMap updatedState = composer.getCurrentCompositionLocalMap();
            Modifier modifierOrIdentity = ModifierMaterializer.materialize(composer, modifier);
            Layout2.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it in place.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The four setters are used in this order for each node: layout policy, composition
            // locals, key hash, then the modifier after finishInit.
            Function2 setPolicy = MultiRoleNodeFactory.BYTE_26;
            NodeUpdater.set(setPolicy, composer, state);
            Function2 setLocals = MultiRoleNodeFactory.BYTE_25;
            NodeUpdater.set(setLocals, composer, updatedState);
            Integer hash = j0;
            Function2 setter = MultiRoleNodeFactory.BYTE_27;
            NodeUpdater.set(setter, composer, hash);
            NodeUpdater.finishInit(composer);
            Function2 setModifier = MultiRoleNodeFactory.BYTE_24;
            NodeUpdater.set(setModifier, composer, modifierOrIdentity);
            ScrollPosition nestedScrollConnection = RoomFlows.rememberScroll(composer);
            Modifier root = Modifier.Companion;
            // The inner node takes weight 1.0, so it fills the space left by the divider and close
            // button, and it scrolls vertically with the remembered scroll state.
            Modifier fillModifier = LayoutModifiers.weight(1.0F, LayoutModifiers.align(RoomFlows.verticalScroll(root, nestedScrollConnection, false, 14), verticalAlignment), true);
            TwoAxisConstraints holder = ProvidedValueCache.rememberHolder(arrangement, horizontalAlignment, composer, 0);
            long range2 = composer.getCompositeKeyHashCode();
            int i$iv2 = (int) (range2 ^ range2 >>> 32);
            CompositionLocalMap i$iv = composer.getCurrentCompositionLocalMap();
            Modifier modifierOrIdentity2 = ModifierMaterializer.materialize(composer, fillModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, holder);
            NodeUpdater.set(setLocals, composer, i$iv);
            // The inner node's hash goes through NodeHelpers.updateHash instead of the plain set
            // used for the outer node.
            NodeHelpers.updateHash(i$iv2, composer, setter, composer);
            NodeUpdater.set(setModifier, composer, modifierOrIdentity2);
            String title = ResourceUtils.loadString(R.string.parent_welcome_share_id_title, composer);
            ProvidableCompositionLocal compositionLocal0 = ThemeLocals.LOCAL_THEME;
            TextView2.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer.consume(compositionLocal0)).getTypography().getLabelLarge(), composer, 0, 0, 131070);
            String message;
            // Each text choice is wrapped in its own replace group key so switching between one
            // and several entries does not mix slots.
            if (item != null) {
                composer.startReplaceGroup(-1951200715);
                message = ResourceUtils.loadFormattedString(R.string.parent_welcome_share_id_message_single, new Object[]{item.data.name}, composer);
                composer.endReplaceGroup();
            } else {
                message = ReflectionUtils.buildLabel(-1951196649, R.string.parent_welcome_share_id_message, composer, composer, false);
            }
            TextStyle messageStyle = ((MaterialTheme.Values) composer.consume(compositionLocal0)).getTypography().getBodyMedium();
            long color = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(compositionLocal0));
            // The message gets 16 above and 12 below, and its color is read from the theme.
            TextView2.text(message, ComposeUtilsKt.paddingFourSidesOptional(root, 0.0F, 16.0F, 0.0F, 12.0F, 5), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 131064);
            String reason;
            if (item != null) {
                ChildData data = item.data;
                composer.startReplaceGroup(-1951183589);
                Gender gender = data.gender;
                // The single-entry reason fills the named template arguments "name" and "gender";
                // the getClass call throws if the name is null.
                String template = ResourceUtils.loadString(R.string.msg_parent_welcome_share_id_reason_1_single, composer);
                long[] emptyMasks = LongArrays.EMPTY;
                Catalog2 arguments = new Catalog2();
                String name = data.name;
                name.getClass();
                arguments.put("name", name);
                arguments.put("gender", GenderFormatter.format(gender));
                reason = TemplateFormatter.format(template, arguments, composer);
                composer.endReplaceGroup();
            } else {
                reason = ReflectionUtils.buildLabel(-1951177352, R.string.parent_welcome_share_id_reason_1, composer, composer, false);
            }
            // The first reason line uses the default icon with 12 of top padding.
            ComposeTabs.renderLabeledIcon(384, 8, 0L, composer, LerpHelper.defaultIcon(), ComposeUtilsKt.paddingFourSidesOptional(root, 0.0F, 12.0F, 0.0F, 0.0F, 13), reason);
            StyledText arch;
            if (item != null) {
                composer.startReplaceGroup(-1951169422);
                // The second reason is a styled resource string with the entry's name as its one
                // format argument, or the same resource without arguments when item is null.
                arch = AnnotatedResources.formatted(R.string.text_parent_welcome_share_id_reason_2, null, null,
                        Arrays.copyOf(new Object[]{item.data.name}, 1), composer, 432);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1951165445);
                arch = AnnotatedResources.plain(R.string.text_parent_welcome_share_id_reason_2, null, null, composer, 14);
                composer.endReplaceGroup();
            }
            ComposeTabs.renderIcon(arch, PainterHelpers.getSecurityBadgeIcon(), ComposeUtilsKt.paddingFourSidesOptional(root, 0.0F, 12.0F, 0.0F, 20.0F, 5), composer, 384);

            Context context = (Context) composer.consume(ScopeKeys.localContext);
            // Context and the analytics tracker are read once here and become keys of every
            // button's click handler.
            AnalyticsTracker analyticsTracker = ViewDragCallback.obtainContext(composer);

            composer.startReplaceGroup(-2092213881);
            Object[] actions = items.elements;
            int count = items.size;
            // The loop runs over the first size slots of the backing array, in list order.
            for (int i$iv3 = 0; i$iv3 < count; i$iv3++) {
                ChildEntry entry = (ChildEntry) actions[i$iv3];
                // A movable group keyed by the entry id keeps each button's remembered handler
                // with its entry when the list is reordered.
                composer.startMovableGroup(588904597, entry.data.id);
                String action = ResourceUtils.loadFormattedString(
                        R.string.parent_welcome_share_id_action,
                        new Object[]{entry.data.name},
                        composer
                );
                // The click task is rebuilt when the context, the entry or the tracker changes,
                // otherwise it is reused.
                boolean z1 = composer.changedInstance(context) | composer.changed(entry) | composer.changedInstance(analyticsTracker);
                Object it$iv6 = composer.rememberedValue();
                if (z1 || it$iv6 == ComposerCompanion.empty) {
                    it$iv6 = new SuspendTask(context, entry, 28, analyticsTracker);
                    composer.updateRememberedValue(it$iv6);
                }
                ButtonsRow: {
                    Buttons.primary(action, (Function0) it$iv6, ButtonLayouts.apply(new AlignModifier(verticalAlignment), composer, 3), false, composer, 0, 8);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // A 16-high spacer ends the scrolling column.
            Spacers.spacer(composer, SizeModifiers.height(root, 16.0F));
            // Closes the inner node, so the divider and the close button stay fixed below the
            // scrolling content.
            composer.endNode();
            TimeUtils.divider(ComposeUtilsKt.paddingFourSidesOptional(root, 0.0F, 0.0F, 0.0F, 12.0F, 7), 0.0F, 0L, composer, 6, 6);
            // $dirty & 0x70 forwards onClose's change bits to the button, whose second argument is
            // onClose.
            Buttons.primary(ResourceUtils.loadString(R.string.close, composer), onClose, ButtonLayouts.apply(LayoutModifiers.align(root, verticalAlignment), composer, 3), false, composer, $dirty & 0x70, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end$iv = composer.endRestartGroup();
        if (end$iv != null) {
            end$iv.updateScope(new ShareIdRestartLambda(items, onClose, modifier, $changed, 1));
        }
    }

    /**
     * Reads the stored width and returns a progress value from 1 downward. A missing (NaN) or zero
     * width returns 1.
     */
    public static final float computeSwipeProgressX(SwipeState swipeState, float distance) {
        // the width is packed into the upper 32 bits
        float totalDistance = Float.intBitsToFloat((int) (swipeState.packedSize >> 32));
        if (Float.isNaN(totalDistance) || totalDistance == 0.0f) {
            return 1.0f;
        }
        // The cap is 48 times density, but never more than the width: with density 2 and width
        // 1000 the cap passed to clamp is min(96, 1000) = 96.
        float minAbruptDistance = Math.min(swipeState.densityHolder.getDensity() * 48.0f, totalDistance);
        // Continuing that example, a clamped value of 96 gives 1 - 96 / 1000 = 0.904, and a
        // clamped value of 0 gives 1.
        return 1.0f - LerpHelper.clamp(0.0f, minAbruptDistance, distance) / totalDistance;
    }

    /**
     * Same computation as the X version, but on the stored height with a cap of 24 times density.
     */
    public static final float computeSwipeProgressY(SwipeState swipeState, float distance) {
        // the height is packed into the lower 32 bits
        float totalDistance = Float.intBitsToFloat((int) (swipeState.packedSize & 4294967295L));
        if (Float.isNaN(totalDistance) || totalDistance == 0.0f) {
            return 1.0f;
        }
        // With density 2 and height 30 the cap is min(48, 30) = 30, so a clamped value of 30
        // yields 1 - 30 / 30 = 0.
        float minAbruptDistance = Math.min(swipeState.densityHolder.getDensity() * 24.0f, totalDistance);
        return 1.0f - LerpHelper.clamp(0.0f, minAbruptDistance, distance) / totalDistance;
    }

    /**
     * Returns the trimmed text only when it has exactly one '@', not at either end, and is at
     * least five characters long; every other case returns null.
     */
    public static String extractSingleAtAddress(CharSequence rawAddress) {
        // Null or blank input returns null before any trimming.
        if (rawAddress == null || StringSplitter.isBlank(rawAddress)) {
            return null;
        }
        CharSequence trimmed = StringSplitter.trim(rawAddress);
        if (trimmed == null) {
            return null;
        }
        String candidate = trimmed.toString();
        if (candidate == null) {
            return null;
        }
        // "@ab.c" and "ab.c@" are both rejected here, whatever their length.
        if (ParseUtil.startsWith(candidate, "@", false) || ParseUtil.endsWith(candidate, "@", false)) {
            return null;
        }
        // The length test runs on the trimmed text: "  a@bc  " trims to "a@bc" (4 chars) and
        // returns null, while "ab@cd" passes.
        if (candidate.length() < 5) {
            return null;
        }
        int atCount = 0;
        for (int i = 0; i < candidate.length(); i++) {
            if (candidate.charAt(i) == '@') {
                atCount++;
            }
        }
        // Zero or several '@' fail, so "a@b@c" returns null even though it passes the earlier
        // checks.
        if (atCount != 1) {
            return null;
        }
        return candidate;
    }

    /**
     * Adds the hash of each element, counting null as 0. Int overflow wraps, and the sum does not
     * depend on iteration order.
     */
    public static int sumHashCodes(ImmutableEntrySet entrySet) {
        int result = 0;
        Iterator iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            result += entry != null ? entry.hashCode() : 0;
        }
        return result;
    }

    /**
     * Removes every element of toRemove from target and returns true if at least one removal
     * happened.
     */
    public static boolean removeAllFrom(SwitchableSet target, Collection toRemove) {
        // Throws NullPointerException when toRemove is null.
        toRemove.getClass();
        boolean removed = false;
        // A CountedCollection is first reduced to distinctElements() before the size comparison
        // below.
        Collection collectionToRemove = toRemove instanceof CountedCollection
                ? ((CountedCollection) toRemove).distinctElements()
                : (Collection) toRemove;
        // When toRemove is a Set larger than target, target is scanned instead. With target of 3
        // and a Set of 10 this costs 3 contains checks instead of 10 removals.
        if (collectionToRemove instanceof Set && collectionToRemove.size() > target.size()) {
            for (Iterator iterator = target.iterator(); iterator.hasNext(); ) {
                if (collectionToRemove.contains(iterator.next())) {
                    iterator.remove();
                    removed = true;
                }
            }
        } else {
            // Otherwise each element is removed in turn; a repeated element just returns false on
            // its second removal and leaves the result as it was.
            for (Iterator iterator = ((Collection) collectionToRemove).iterator(); iterator.hasNext(); ) {
                removed |= target.remove(iterator.next());
            }
        }
        return removed;
    }
}
