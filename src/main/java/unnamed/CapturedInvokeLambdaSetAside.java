package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 * CapturedInvokeLambda's set-aside kinds 0 and 3, with kind 3's constructor. This file stays out
 * of the build. Kind 0's only creator is ComposeLifecycleUtilsSetAside (itself out of the build: its member is
 * called by no file); kind 3 is made only by the (MutableState, LayoutState, PaddingValues, ComposableLambda)
 * constructor, which no file calls (grep of "CapturedInvokeLambda" over src and stubs, Java and Kotlin). They need
 * classes whose content no file shows: ModifierSource, UiParams, FlowCollectors2.renderContent (kind 0);
 * LayoutStateImpl.minimizedAlignment, ToggleContentLambda, ViewParents.createContainer, PropertyReference,
 * MeasurePolicies.resolveSpec (kind 3; its LayoutState is not the LinearLayoutManager state of LayoutState.java).
 * The lines below are CapturedInvokeLambda's own, unchanged; CapturedInvokeLambda throws for these kinds.
 */
final class CapturedInvokeLambdaSetAside {
    private CapturedInvokeLambdaSetAside() {
    }

    static Object invokeSetAside(CapturedInvokeLambda lambda, Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (lambda.kind) {
            case 0: {
                Function0 callback = (Function0) this.captured1;
                Modifier modifier = (Modifier) this.captured2;
                ModifierSource modifierSource = (ModifierSource) this.captured3;
                UiParams uiParams = (UiParams) this.captured4;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Each case passes a fixed changed mask rather than the incoming one.
                FlowCollectors2.renderContent(callback, modifier, modifierSource, uiParams, composer, Flags.changedMask(1));
                return unit;
            }
            default: {
                MutableState mutableState = (MutableState) this.captured1;
                LayoutState layoutState = (LayoutState) this.captured2;
                PaddingValues quizState = (PaddingValues) this.captured3;
                ComposableLambda composeModifier = (ComposableLambda) this.captured4;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Skips work when nothing changed and the composer allows skipping.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier container = ViewParents.createContainer(Modifier.Companion, "Container");
                    PropertyReference valueReference = new PropertyReference(mutableState, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
                    Modifier then = ModifierChain.then(container, new ToggleContentLambda(valueReference, quizState, 15, ((LayoutStateImpl) layoutState).minimizedAlignment));
                    LayoutMeasurePolicy resolveSpec = MeasurePolicies.resolveSpec(DimensionTokens.TOP_START, true);
                    long currentCompositeKeyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XOR of its high and low
                    // halves.
                    int i2 = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifierBuildModifier = ModifierFactory.buildModifier(composer, then);
                    Layout2.INSTANCE.getClass();
                    composer.startReusableNode();
                    // A new node is created only while inserting; otherwise the existing one is
                    // reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, density, key hash and modifier are each written only when
                    // they changed; rememberInit runs before the modifier update.
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, resolveSpec);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, density);
                    Integer numValueOf = i2;
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, numValueOf);
                    PainterHelpers.rememberInit(composer);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, modifierBuildModifier);
                    LayoutUtils.setPairState(0, composeModifier, composer, true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }

    // Kind 3's constructor, from CapturedInvokeLambda:
    /**
     * Fixes kind at 3, the default case in invoke.
     */
    public CapturedInvokeLambda(MutableState mutableState, LayoutState layoutState, PaddingValues quizState, ComposableLambda composeModifier) {
        this.kind = 3;
        this.captured1 = mutableState;
        this.captured2 = layoutState;
        this.captured3 = quizState;
        this.captured4 = composeModifier;
    }
}
