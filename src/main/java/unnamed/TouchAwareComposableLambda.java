/*
 * Compose content lambda that builds a text field's core layout on each recomposition from values
 * captured at construction. It collects state from the interaction source and keeps a remembered
 * boolean that a launched effect updates. It derives a second value from the platform config and
 * that collected state. It then builds the modifier chain for line limits, layout state and a
 * decorator carrying selection, keyboard, actions and brush. It emits one layout node whose
 * content is the field, and adds cursor and selection handles when they are enabled and visible.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class TouchAwareComposableLambda implements Function2 {
    public final MutableInteractionSource source;
    public final LineMode lineMode;
    public final FieldLayoutState layoutState;
    public final EditState editState;
    public final boolean heightUnbounded;
    public final PointerKind pointerKind;
    public final SelectionState selectionState;
    public final CallHolder handles;
    public final Brush brush;
    public final boolean handlesEnabled;
    public final boolean hideSelectionHandles;
    public final KeyboardSpec keyboardSpec;
    public final AccessRole role;
    public final ActionSet actions;
    public final TextTimeResolver timeResolver;
    public final Function2 decoration;
    public final ContentSlot contentSlot;

    public TouchAwareComposableLambda(MutableInteractionSource channelHolder, LineMode lineMode, FieldLayoutState layoutState, EditState editState, boolean heightUnbounded, PointerKind pointerKind, SelectionState selectionState, CallHolder callHolder, Brush shaderValue, boolean handlesEnabled, boolean hideSelectionHandles, KeyboardSpec keyboardSpec, AccessRole role, ActionSet actions, TextTimeResolver textTimeResolver, Function2 decoration, ContentSlot contentSlot) {
        this.source = channelHolder;
        this.lineMode = lineMode;
        this.layoutState = layoutState;
        this.editState = editState;
        this.heightUnbounded = heightUnbounded;
        this.pointerKind = pointerKind;
        this.selectionState = selectionState;
        this.handles = callHolder;
        this.brush = shaderValue;
        this.handlesEnabled = handlesEnabled;
        this.hideSelectionHandles = hideSelectionHandles;
        this.keyboardSpec = keyboardSpec;
        this.role = role;
        this.actions = actions;
        this.timeResolver = textTimeResolver;
        this.decoration = decoration;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd. Its
        // first argument is false only when the low two flag bits equal 2. For example, flags 2
        // gives false, and flags 3 gives true.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MutableInteractionSource channelHolder = this.source;
            ObservedState collectedState = StateCollectors.collect(channelHolder, composer, 0);
            // Remembered slots are positional. The first composition sees Empty.VALUE and stores a
            // new mutableStateOf(false) with structural equality, and later passes get the same
            // object back. The order of rememberedValue calls must therefore stay the same on
            // every pass.
            Object remembered = composer.rememberedValue();
            Object empty = Empty.VALUE;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableValue = (MutableState) remembered;
            boolean sourceChanged = composer.changed(channelHolder);
            Object effect = composer.rememberedValue();
            // The effect lambda is rebuilt when the interaction source changes or on first
            // composition, so it always captures the current source and mutable state.
            if (sourceChanged || effect == empty) {
                effect = new ListChannelSenderLambda(channelHolder, mutableValue, null, 0);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.launchedEffect((Function2) effect, composer, channelHolder);
            PlatformConfig platformConfig = (PlatformConfig) composer.consume(CompositionLocals.PLATFORM_CONFIG);
            // The non-short-circuit | ensures both changed() calls run every time. Skipping one
            // would shift the slot positions that follow.
            boolean changed = composer.changed(channelHolder) | composer.changed(platformConfig);
            Object derived = composer.rememberedValue();
            // The derived state is recreated when either the source or the platform config
            // changes, and is otherwise reused across recompositions.
            if (changed || derived == empty) {
                derived = DerivedStates.derive(new SwitchTask(6, platformConfig, collectedState));
                composer.updateRememberedValue(derived);
            }
            ObservedState derivedState = (ObservedState) derived;
            ((Boolean) collectedState.getValue()).getClass();
            int maxLines;
            // MultiLineMode allows unlimited lines. Any other mode limits the field to one line.
            if (this.lineMode instanceof MultiLineMode) {
                maxLines = Integer.MAX_VALUE;
            } else {
                maxLines = 1;
            }
            EditState editState = this.editState;
            FieldStateCallback callback = new FieldStateCallback(0, editState);
            Modifier baseModifier = ModifierBuilders.withCallback(Modifier.Companion, callback);
            LineValidation.check(1, maxLines);
            FieldLayoutState layoutState = this.layoutState;
            boolean heightUnbounded = this.heightUnbounded;
            // SizeLimitElement is added only when maxLines is bounded and height is not unbounded.
            // LayoutStateElement is always appended after it, inside the wrapper.
            Modifier wrappedModifier = ModifierWrappers.wrap((maxLines != Integer.MAX_VALUE && !heightUnbounded ? baseModifier.then(new SizeLimitElement(layoutState, 1, maxLines)) : baseModifier).then(new LayoutStateElement(layoutState)));
            boolean derivedValue = (Boolean) derivedState.getValue();
            boolean mutableFlag = (Boolean) mutableValue.getValue();
            PointerKind touch = PointerKind.Touch;
            boolean isTouch = this.pointerKind == touch;
            boolean handlesEnabled = this.handlesEnabled;
            boolean hideSelectionHandles = this.hideSelectionHandles;
            // Selection handles are passed as shown only when handles are enabled and not hidden.
            boolean showHandles = handlesEnabled && !hideSelectionHandles;
            SelectionState selectionState = this.selectionState;
            CallHolder handles = this.handles;
            Brush brush = this.brush;
            KeyboardSpec keyboardSpec = this.keyboardSpec;
            AccessRole role = this.role;
            ActionSet actions = this.actions;
            TextTimeResolver timeResolver = this.timeResolver;
            Modifier modifier = wrappedModifier.then(new FieldDecoratorElement(derivedValue, mutableFlag, isTouch, editState, selectionState, handles, brush, showHandles, keyboardSpec, role, actions, timeResolver));
            // The measure policy is a cached box policy that aligns to the top start.
            MeasureSpecPolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, true);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its two halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            composer.startReusableNode();
            // A new node is created on first insertion, and the existing node is reused on later
            // passes. Each setter below writes only when its value changed.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, measurePolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCAL_MAP, composer, locals);
            Integer boxedHash = hash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, materialized);
            Function2 decoration = this.decoration;
            ContentSlot contentSlot = this.contentSlot;
            // The field content receives the edit, selection and layout state, the height flag,
            // the decoration and the content slot.
            ThemeColors.Surface(new FieldContent(editState, selectionState, layoutState, heightUnbounded, decoration, contentSlot), composer, 0);
            // Handles appear only when handlesEnabled is true, the derived state is true and the
            // handles' visibleState is true. Every branch opens and closes its own replace group,
            // even when the group is empty, so the group structure stays consistent across passes.
            if (handlesEnabled && (Boolean) derivedState.getValue() && (Boolean) ((SnapshotValue) handles.visibleState).getValue()) {
                composer.startReplaceGroup(-810654004);
                SelectionHandles.cursorHandle(handles, composer, 0);
                if (!hideSelectionHandles) {
                    composer.startReplaceGroup(-810526873);
                    SelectionHandles.selectionHandles(handles, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-810412514);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-810390690);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
