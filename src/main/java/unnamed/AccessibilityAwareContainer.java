/*
 * Bundles the state, labels and callback of an expandable element and turns them into Compose
 * behaviour in two ways. buildModifier is a static helper that chains four parts: a scope
 * modifier, a toggle element over expandedState, and combined input and key elements with
 * semantics, all sharing one ExpandHandler built from the same state and callback. renderContent
 * is a restartable composable that resolves defaults, keeps a remembered state and a FlagHolder
 * across compositions, and shows a popup while either flag is set. The popup is placed by an
 * OffsetPlacer, and its content closes over this container. The composer's groups must stay
 * balanced on every branch, so branches that draw nothing still open and close a group.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Instances are immutable holders: every field is final and set only in the constructor, so a
 * changed value needs a new container.
 */
public final class AccessibilityAwareContainer {

    public final SelectionController scope;
    public final boolean isEnabled;
    public final State visibilityState;
    public final String label;
    public final String hint;
    public final String tag;
    public final Teardown options;
    public final State expandedState;
    public final Function1 callback;
    public final MutableIntState clickCounter;
    public final MutableIntState focusCounter;

    public AccessibilityAwareContainer(SelectionController scope, boolean isEnabled, State visibilityState, String label, String hint, String tag, Teardown options, State expandedState, Function1 callback, MutableIntState clickCounter, MutableIntState focusCounter) {
        this.scope = scope;
        this.isEnabled = isEnabled;
        this.visibilityState = visibilityState;
        this.label = label;
        this.hint = hint;
        this.tag = tag;
        this.options = options;
        this.expandedState = expandedState;
        this.callback = callback;
        this.clickCounter = clickCounter;
        this.focusCounter = focusCounter;
    }

    /**
     * Builds the chain left to right: scope first, then the StateActionElement over expandedState,
     * then the combined input and key elements wrapped with semantics. One ExpandHandler is
     * created per call and passed to the InputElement, the HandlerLambda, the KeyHandlerElement
     * and AccessibilityLabels. Pointer, key and accessibility paths therefore all act through the
     * same handler and the same expandedState and callback.
     */
    public static Modifier buildModifier(AccessibilityAwareContainer container, Modifier modifier) {
        Modifier scoped = ModifierUtils.withScope(modifier, container.scope);
        State expandedState = container.expandedState;
        StateAction action = new StateAction(expandedState, 13);
        Modifier withToggle = scoped.then(new StateActionElement(action));
        boolean isEnabled = container.isEnabled;
        Function1 callback = container.callback;
        ExpandHandler handler = new ExpandHandler(expandedState, callback, isEnabled, 2);
        State visibilityState = container.visibilityState;
        String label = container.label;
        String hint = container.hint;
        String tag = container.tag;
        Teardown options = container.options;
        SelectionController scope = container.scope;
        HandlerLambda handlerLambda = new HandlerLambda(1, handler);
        return withToggle.then(SemanticsBuilder.apply(ModifierChain.combine(new InputElement(handler, null, handlerLambda, 6), new KeyHandlerElement(handler, isEnabled, visibilityState)), false, new AccessibilityLabels(isEnabled, label, hint, tag, scope, handler, options)));
    }

    /**
     * z decides whether the popup branch is entered, and dialog2 is passed to PopupHost.show
     * unchanged. i, i2 and i3 are masks: the method ORs in what the composer reports as changed,
     * and skips the whole body when nothing relevant changed. The restart handle at the end calls
     * this method again with the resolved values, so every parameter has to be threaded through to
     * RenderRestarter.
     */
    public final void renderContent(boolean z, Function0 dialog2, Modifier modifier2, ContentScope contentScope, boolean z2, Shape interpolableValue, long j, float f, ContentLambda contentLambda, Composer composer, int i, int i2, int i3) {
        Modifier modifier2Z;
        ContentScope contentScopeZ;
        boolean z3;
        Shape interpolableValueZ;
        long jZ;
        composer.startRestartGroup(-126848451);
        boolean zChangedFlag = composer.changed(z);
        int i4 = 2;
        // Folds whether z changed since the last composition into the mask that decides skipping
        // below.
        int i5 = i | (zChangedFlag ? 4 : 2) | 0x16580;
        int i6;
        // j is compared only when the caller supplied it; with bit 0x40 of i3 set, the color is
        // resolved from the theme as a default and its change is not tracked.
        if ((i3 & 0x40) == 0 && composer.changed(j)) {
            i6 = 1048576;
        } else {
            i6 = 524288;
        }
        int i7 = i5 | i6 | 0x36c00000;
        int i8;
        if ((i2 & 6) == 0) {
            i8 = i2 | (composer.changedInstance(contentLambda) ? 4 : i4);
        } else {
            i8 = i2;
        }
        int i9 = (i2 & 0x30) == 0 ? i8 | (composer.changed(this) ? 32 : 16) : i8;
        // The body runs unless the masks show every input unchanged. On a skip, the else branch
        // jumps to the group end and keeps the caller's values for the restart lambda.
        if (composer.shouldExecute((0x12492493 & i7) != 306783378 || (i9 & 0x13) != 18, i7 & 1)) {
            composer.startDefaults();
            Shape interpolableValueDefault;
            // When bit 1 of i is set and the composer's defaults are still valid, the passed
            // values are reused. Otherwise the content scope, the shape and, when requested, the
            // color come from the composition, and the remaining parameters take fixed defaults.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2Z = modifier2;
                contentScopeZ = contentScope;
                interpolableValueDefault = interpolableValue;
            } else {
                contentScopeZ = ContentScopeDefaults.current(composer);
                interpolableValueDefault = InterpolableValues.remember(ThemeTokens.VALUE_TOKEN, composer);
                j = (i3 & 0x40) != 0 ? ThemeColors.resolve(ThemeTokens.COLOR_TOKEN, composer) : j;
                f = ContainerDefaults.DEFAULT_VALUE;
                modifier2Z = Modifier.Companion;
                z2 = true;
            }
            composer.endDefaults();
            // Remembered once at this call site: a state starting at Unit2.VALUE that both the
            // StateAction below and the OffsetPlacer hold, so they see the same object across
            // recompositions. Comparing against ColorPalette2.EMPTY is how each remembered slot
            // here detects that nothing has been stored yet.
            Object objRememberedValue = composer.rememberedValue();
            Object typeKey = ColorPalette2.EMPTY;
            if (objRememberedValue == typeKey) {
                objRememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Unit2.VALUE, StatePolicies.POLICY);
                composer.updateRememberedValue(objRememberedValue);
            }
            State mutableState = (State) objRememberedValue;
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(Locals.LAYOUT_DIRECTION);
            WeakHashMap weakHashMap = InsetsHolder.VIEW_MAP;
            // windowId and layoutDirection key the OffsetPlacer memo, so a change in either one
            // builds a new placer.
            int windowId = ThemeAccess.current(composer).holder.getMetrics().windowId;
            // The AndroidViewHost is composed only while z is true, with a StateAction over the
            // shared state. The else branch opens an empty group so the group structure stays
            // consistent when z flips.
            if (z) {
                composer.startReplaceGroup(629975788);
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == typeKey) {
                    objRememberedValue2 = new StateAction(mutableState, 12);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                InternalUtils.AndroidViewHost((Function0) objRememberedValue2, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(630061317);
                composer.endReplaceGroup();
            }
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == typeKey) {
                // FlagHolder is created once with FALSE and survives recompositions. Its expanded
                // state is overwritten with z on every pass, while its current state is only read
                // in this method.
                objRememberedValue3 = new FlagHolder(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            FlagHolder flagHolder = (FlagHolder) objRememberedValue3;
            Boolean expanded = z;
            ((MutableState) flagHolder.expanded).setValue(expanded);
            // The popup branch runs if either current or expanded is true. For example, with z
            // false but current still true, the popup keeps being shown until current becomes
            // false.
            if (!(Boolean) ((MutableState) flagHolder.current).getValue() && !(Boolean) ((MutableState) flagHolder.expanded).getValue()) {
                composer.startReplaceGroup(631534437);
                composer.endReplaceGroup();
                z3 = z2;
                interpolableValueZ = interpolableValueDefault;
                jZ = j;
            } else {
                composer.startReplaceGroup(630372588);
                boolean zChanged = composer.changed(layoutDirection) | composer.changed(windowId);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged || objRememberedValue4 == typeKey) {
                    objRememberedValue4 = new OffsetPlacer(windowId, layoutDirection, mutableState);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                OffsetPlacer offsetPlacer = (OffsetPlacer) objRememberedValue4;
                ((ContentState) this.expandedState.getValue()).getClass();
                ((Boolean) this.visibilityState.getValue()).getClass();
                boolean z6;
                if ((7 & 4) != 0) {
                    z6 = true;
                } else {
                    z6 = false;
                }
                // The accessibility system service is fetched from the local Context. getClass
                // throws NullPointerException before the cast if the service is missing.
                Object systemService = ((Context) composer.consume(ResourcesKey.CONTEXT)).getSystemService("accessibility");
                systemService.getClass();
                AccessibilityManager accessibilityManager = (AccessibilityManager) systemService;
                int i10 = (0 & 0xe ^ 6) > 4 && composer.changed(true) || (0 & 6) == 4 ? 1 : 0;
                int i11 = ((0 & 0x70 ^ 0x30) > 32 && composer.changed(true) || (0 & 0x30) == 32 ? 1 : 0) | i10;
                int i12;
                if (((0 & 0x380 ^ 0x180) <= 256 || !composer.changed(z6)) && (0 & 0x180) != 256) {
                    i12 = 0;
                } else {
                    i12 = 1;
                }
                int i13 = i11 | i12;
                Object objRememberedValue5 = composer.rememberedValue();
                // ToggleState is rebuilt on first composition or when the composer reports a
                // change in the inputs folded into i13; otherwise the remembered instance is kept.
                if (i13 != 0 || objRememberedValue5 == typeKey) {
                    objRememberedValue5 = new ToggleState(true, true, z6);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                ToggleState toggleState = (ToggleState) objRememberedValue5;
                Owner owner = (Owner) composer.consume(OwnerLocal.key);
                // The listener and cleanup actions are rebuilt whenever toggleState or the manager
                // instance changes, so the Function1 and Function0 handed to ObserverEffect.attach
                // with the current Owner are always built from the same pair.
                boolean zChanged5 = composer.changed(toggleState) | composer.changedInstance(accessibilityManager);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChanged5 || objRememberedValue6 == typeKey) {
                    objRememberedValue6 = new AccessibilityListenerAction(0, toggleState, accessibilityManager);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function1 invokable = (Function1) objRememberedValue6;
                boolean zChanged6 = composer.changed(toggleState) | composer.changedInstance(accessibilityManager);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged6 || objRememberedValue7 == typeKey) {
                    objRememberedValue7 = new AccessibilityCleanupAction(0, toggleState, accessibilityManager);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                ObserverEffect.attach(owner, invokable, (Function0) objRememberedValue7, composer, 0);
                // The popup flag value depends on toggleState: false gives 393248 and true gives
                // 393216, values that differ only by 32.
                int i14 = !((Boolean) toggleState.getValue()).booleanValue() ? 393248 : 393216;
                z3 = z2;
                interpolableValueZ = interpolableValueDefault;
                jZ = j;
                // The content lambda captures this container and the resolved modifier, shape,
                // color, float and content. The popup therefore draws with the same values that
                // the restart lambda passes on.
                PopupHost.show(offsetPlacer, dialog2, new PopupFlags(i14, true),
                        ComposeLambdaFactory.createLambda(2063119149, new PopupContent(this, modifier2Z, z3, flagHolder, offsetPlacer, contentScopeZ, interpolableValueZ, jZ, f, contentLambda), composer), composer,
                        3120, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            z3 = z2;
            interpolableValueZ = interpolableValue;
            jZ = j;
            modifier2Z = modifier2;
            contentScopeZ = contentScope;
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise
        // RenderRestarter calls renderContent again with the same arguments and masks.
        ScopeUpdateScope restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.updateScope(new RenderRestarter(this, z, dialog2, modifier2Z, contentScopeZ, z3, interpolableValueZ, jZ, f, contentLambda, i, i2, i3));
        }
    }

}
