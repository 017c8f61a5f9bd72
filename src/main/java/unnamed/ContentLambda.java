/*
 * Compose lambdas chosen by kind and by the invoke form called. The two-argument form with kind 0
 * builds a fresh kind-1 lambda, wraps it under a fixed composable key and passes it to
 * ComposeUtils.supportedRegions with a null first argument. The three-argument form builds a
 * column node inside the scaffold padding and composes a SwitchLambda in it, sharing both dialog
 * states. Each form skips its group when the composer says no work is needed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.garvivel.messenger.main.debug.DeveloperActivity;

/**
 * Kind 0 wraps a composable of kind 1, which sets the owner's content. As a scaffold content (the
 * three-argument form), kind 1 is DeveloperActivity's: its account buttons in a column inside the
 * scaffold's padding; the buttons' flags open the suspend and delete dialogs. Its arity (Kotlin's
 * Lambda) is that of the form it was made for, which Kotlin's casts to a function type check.
 */
public final class ContentLambda extends Lambda implements Function2, Function3 {
    public final int kind;
    public final BaseComposeActivity owner;
    /**
     * These three stay null after the two-argument constructor, so the three-argument invoke
     * should only be reached on instances made by the DeveloperActivity constructor.
     */
    public final MutableState suspendVisible;
    public final MutableState deleteVisible;
    public final Context context;

    public ContentLambda(BaseComposeActivity owner, int kind) {
        // Arity 2 matches the (Composer, Integer) form.
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.suspendVisible = null;
        this.deleteVisible = null;
        this.context = null;
    }

    public ContentLambda(DeveloperActivity owner, MutableState suspendVisible, MutableState deleteVisible, Context context, int kind) {
        // Arity 3 matches the (padding, Composer, Integer) scaffold form.
        super(3);
        this.kind = kind;
        this.owner = owner;
        this.suspendVisible = suspendVisible;
        this.deleteVisible = deleteVisible;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3) {
        // Only kind 1 has a scaffold body; any other kind fails at once, with the kind in the
        // message.
        if (kind != 1) {
            throw new IllegalStateException("ContentLambda scaffold kind " + kind);
        }
        WindowInsetsPadding padding = (WindowInsetsPadding) object1;
        Composer composer = (Composer) object2;
        int changed = (Integer) object3;
        // If the caller left bits 1 and 2 unset, the padding's own change decides: 4 if it
        // changed, 2 if not. For example, changed 0 with an unchanged padding gives dirty 2.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed;
        // Mask 19 keeps bits 0, 1 and 4, and skipping is allowed only when they read exactly 18
        // (bits 1 and 4 set, bit 0 clear). For example, dirty 18 may skip, while dirty 20 gives 16
        // and runs.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Children stack downward from the top, each aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalTop, Alignments.start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Uses the same fold as in CanvasLambda: the high 32 bits are XORed into the low 32.
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeNode.materialize(composer, PaddingKt.padding(Modifier.Companion, padding.value));
            // The order is startReusableNode, then create or reuse, then the setters, then
            // endNode. The setters and the children must run between the node's start and endNode.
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
            NodeUpdater.set(NodeSetters.setModifier, composer, columnModifier);
            // The SwitchLambda is composed as the column's children before endNode closes the
            // node. It receives the owner, both dialog states and 15.
            new SwitchLambda(owner, suspendVisible, 15, deleteVisible).invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) object1;
        int argument1 = (Integer) object2;

        switch (kind) {
            case 0:
                // Uses the same skip test as the other two-argument lambdas: low two bits equal to
                // 2 allow skipping.
                if (composer.shouldExecute((argument1 & 0x3) != 2, argument1 & 0x1)) {
                    // Builds a fresh kind-1 lambda on each executed pass and passes 0x180 and 0x2
                    // to supportedRegions unchanged.
                    ComposeUtils.supportedRegions(null, ComposeLambdaFactory.composableLambda(-255485722, new ContentLambda(owner, 1), composer), composer, 0x180, 0x2);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            default:
                if (composer.shouldExecute((argument1 & 0x3) != 2, argument1 & 0x1)) {
                    // Passes 0 and this composer, so the owner's content is composed in the
                    // current group.
                    owner.setContent(0, composer);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
        }
    }
}
