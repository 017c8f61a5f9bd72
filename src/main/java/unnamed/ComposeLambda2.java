/*
 * Holds one content function of two arguments and uses the tag, fixed at construction, to choose
 * how a call wraps it. Tag 0 hands a dialog fragment's binder to its parent fragment. Tags 1 to 6
 * are composable bodies that run only when the composer says the group must execute; otherwise
 * they skip it. Tags 2 to 5 put the content inside a layout node measured with a Box measure
 * policy, each with its own alignment or modifier. Tag 6 passes the content to TextView2.Text, and
 * any other tag passes it to LabeledContent.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeLambda2 implements SuspendFunction2 {
    public final int tag;
    public final SuspendFunction2 content;

    /**
     * The int argument is ignored and the tag is always 7, so instances built here take the
     * default LabeledContent branch.
     */
    public ComposeLambda2(int i, SuspendFunction2 suspendFunction2) {
        this.tag = 7;
        this.content = suspendFunction2;
    }

    /**
     * The byte parameter only gives this constructor a signature different from the other one; the
     * tag comes from i.
     */
    public ComposeLambda2(SuspendFunction2 suspendFunction2, int i, byte b) {
        this.tag = i;
        this.content = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modifier.Companion is the empty modifier, used as the base for tags 2, 4 and 5.
        // nodeFactory builds the layout node when the composer is inserting.
        Modifier modifier = Modifier.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0:
                {
                    // Tag 0: a fragment with no parent fragment does nothing; otherwise the parent
                    // and the binder are passed to the content.
                    androidx.fragment.app.Fragment dialogFragment = (AlertDialogFragment) obj;
                    DialogViewBinder binder = (DialogViewBinder) obj2;
                    androidx.fragment.app.Fragment parent = dialogFragment.getParentFragment();
                    if (parent != null) {
                        this.content.invoke(parent, binder);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    // (flags & 3) != 2 is false only when the caller reports the parameters
                    // unchanged, for example flags 2. In that case the composer may skip, and
                    // skipToGroupEnd keeps its position in the slot table. Bit 0 of the flags is
                    // passed as the second argument.
                    if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        this.content.invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer2 = (Composer) obj;
                    int iIntValue2 = (Integer) obj2;
                    if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                        // Each layout branch follows the same steps. It builds the measure policy,
                        // reads the composite key hash, the current locals and the resolved
                        // modifier. It then starts a reusable node, creating it when inserting or
                        // reusing the existing one when recomposing.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.CENTER, false);
                        long j = composer2.getCompositeKeyHashCode();
                        // The 64-bit key hash is folded to 32 bits by XORing its high half with
                        // its low half. For example, j = 0x0000000100000002 gives 1 ^ 2 = 3.
                        int hash = (int) (j >>> 32 ^ j);
                        CompositionLocalMap updater = composer2.getCurrentCompositionLocalMap();
                        Modifier resolvedModifier = ComposeNode.resolveModifier(composer2, modifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        // The node's properties are set while it is open. The content runs inside
                        // the node, so its children attach there, and endNode must then close the
                        // node.
                        NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer2, measurePolicy);
                        NodeUpdater.set(NodeSetters.LOCALS, composer2, updater);
                        Integer integer = hash;
                        NodeUpdater.set(NodeSetters.COMPOSITE_KEY_HASH, composer2, integer);
                        NodeUpdater.updateCompositeKeyHash(composer2);
                        NodeUpdater.set(NodeSetters.MODIFIER, composer2, resolvedModifier);
                        this.content.invoke(composer2, 0);
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer3 = (Composer) obj;
                    int iIntValue3 = (Integer) obj2;
                    if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                        float f = 1.0F;
                        // The weight is the constant 1.0, so the require check passes and the
                        // clamp to Float.MAX_VALUE keeps 1.0. The weight, together with true, goes
                        // into a BorderModifierElement that becomes this node's modifier.
                        if (!(1.0F > 0.0)) {
                            Preconditions.require("invalid weight; must be greater than zero");
                        }
                        BorderModifierElement weight = new BorderModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
                        // Tags 3 to 5 align the node's children at TOP_START; tag 2 centers them.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
                        long j = composer3.getCompositeKeyHashCode();
                        int hash = (int) (j >>> 32 ^ j);
                        CompositionLocalMap updater = composer3.getCurrentCompositionLocalMap();
                        Modifier resolvedModifier = ComposeNode.resolveModifier(composer3, weight);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer3, measurePolicy);
                        NodeUpdater.set(NodeSetters.LOCALS, composer3, updater);
                        Integer integer = hash;
                        NodeUpdater.set(NodeSetters.COMPOSITE_KEY_HASH, composer3, integer);
                        NodeUpdater.updateCompositeKeyHash(composer3);
                        NodeUpdater.set(NodeSetters.MODIFIER, composer3, resolvedModifier);
                        this.content.invoke(composer3, 0);
                        composer3.endNode();
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer4 = (Composer) obj;
                    int iIntValue4 = (Integer) obj2;
                    if (composer4.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                        // Tag 4 aligns the node itself with AxisValues.TOP by calling
                        // withAlignment on the empty modifier; tag 5 does the same with BOTTOM.
                        Modifier modifierB = Modifier3.withAlignment(modifier, AxisValues.TOP, 0.0F, 2);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
                        long j = composer4.getCompositeKeyHashCode();
                        int hash = (int) (j >>> 32 ^ j);
                        CompositionLocalMap updater = composer4.getCurrentCompositionLocalMap();
                        Modifier resolvedModifier = ComposeNode.resolveModifier(composer4, modifierB);
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer4, measurePolicy);
                        NodeUpdater.set(NodeSetters.LOCALS, composer4, updater);
                        Integer integer = hash;
                        NodeUpdater.set(NodeSetters.COMPOSITE_KEY_HASH, composer4, integer);
                        NodeUpdater.updateCompositeKeyHash(composer4);
                        NodeUpdater.set(NodeSetters.MODIFIER, composer4, resolvedModifier);
                        this.content.invoke(composer4, 0);
                        composer4.endNode();
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer5 = (Composer) obj;
                    int iIntValue5 = (Integer) obj2;
                    if (composer5.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
                        Modifier modifierB2 = Modifier3.withAlignment(modifier, AxisValues.BOTTOM, 0.0F, 2);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
                        long j = composer5.getCompositeKeyHashCode();
                        int hash = (int) (j >>> 32 ^ j);
                        CompositionLocalMap updater = composer5.getCurrentCompositionLocalMap();
                        Modifier resolvedModifier = ComposeNode.resolveModifier(composer5, modifierB2);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(nodeFactory);
                        } else {
                            composer5.useNode();
                        }
                        NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer5, measurePolicy);
                        NodeUpdater.set(NodeSetters.LOCALS, composer5, updater);
                        Integer integer = hash;
                        NodeUpdater.set(NodeSetters.COMPOSITE_KEY_HASH, composer5, integer);
                        NodeUpdater.updateCompositeKeyHash(composer5);
                        NodeUpdater.set(NodeSetters.MODIFIER, composer5, resolvedModifier);
                        this.content.invoke(composer5, 0);
                        composer5.endNode();
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer6 = (Composer) obj;
                    int iIntValue6 = (Integer) obj2;
                    if (composer6.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                        // Tag 6 builds no layout node of its own. It reads the theme's BODY_LARGE
                        // typography through the composer, merges it with the given overrides, and
                        // passes it with the content to TextView2.Text.
                        TextView2.Text(TextStyles.merge(Typography.fromTheme(ThemeTokens.BODY_LARGE, composer6), 0L, 0L, null, null, null, 0L, null, 0L, null, 16744447), this.content, composer6, 0);
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch, which also serves tag 7 from the first constructor,
                    // skips the shouldExecute check. It passes the content, the composer and
                    // Ints.of(1) to LabeledContent.
                    Composer composer7 = (Composer) obj;
                    ComposeHelpers.LabeledContent(this.content, composer7, Ints.of(1));
                    return unit;
                }
        }
    }
}
