/*
 * Composable body that emits one layout node for a bottom sheet, with an optional drag handle
 * followed by the sheet content. The node's modifier fills the width, adds insets obtained by
 * invoking the content function, limits the width to sheetWidth and attaches an anchor modifier
 * for the anchor set. When a drag handle is present, it is drawn inside a modifier built around a
 * remembered SheetDismissAction and semantics built from a remembered SheetSemanticsAction. Both
 * objects are rebuilt only when their inputs change. All setter calls must stay between startNode
 * and endNode, because they write into the node opened there.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class BottomSheetContent implements SuspendFunction2 {
    public final SuspendFunction2 content;
    public final float sheetWidth;
    public final AnchorSet scrollState;
    public final SuspendFunction2 dragHandle;
    public final Function0 shape;
    public final CoroutineScope colors;
    public final boolean dismissable;
    public final ComposableLambda sheetContent;

    public BottomSheetContent(SuspendFunction2 suspendFunction2, float f, AnchorSet anchorSet, SuspendFunction2 suspendFunction22, Function0 callback2, CoroutineScope coroutineScope, boolean z, ComposableLambda composeModifier) {
        this.content = suspendFunction2;
        this.sheetWidth = f;
        this.scrollState = anchorSet;
        this.dragHandle = suspendFunction22;
        this.shape = callback2;
        this.colors = coroutineScope;
        this.dismissable = z;
        this.sheetContent = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Compose changed-flags convention: (intValue & 3) != 2 signals that something may have
        // changed. When the composer decides not to execute, the group is skipped and nothing is
        // emitted.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier alignment = Modifier.Companion;
            Modifier f = SizeModifiers.fillMaxWidth(alignment, 1.0f);
            Integer num = 0;
            // Modifier order matters here: fill width first, then insets from the content function
            // run with this composer, then the width element, with the anchor modifier appended
            // after them.
            Modifier widthModifier = ModifierChain.append(InsetsModifiers.withInsets(f, (Measurer) this.content.invoke(composer, num)), new SheetWidthElement(this.sheetWidth));
            int flags = DragHandleBox.flags;
            Function0 shape = this.shape;
            AnchorSet anchored = this.scrollState;
            Modifier rememberSemanticHole = ModifierChain.append(widthModifier, new AnchorModifierElement(anchored, 2));
            // Measure policy for the emitted node, remembered through rememberHolder with
            // DimensionTokens.horizontalStart.
            MeasurePolicy alignment2 = ProvidedValueCache.rememberHolder(ViewSupport.colorSpace, DimensionTokens.horizontalStart, composer, 0);
            long j2 = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves.
            // For example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int i2 = (int) (j2 ^ (j2 >>> 32));
            CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
            Modifier colors = ComposeNode.materialize(composer, rememberSemanticHole);
            // startNode must come before createNode or useNode, and every setter below writes into
            // this node until endNode closes it.
            composer.startNode();
            // While inserting, a new node is constructed. On recomposition the existing node is
            // reused, and updateIfChanged pushes only values that differ.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.policySetter, composer, alignment2);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.updaterSetter, composer, updater);
            Integer valueOf = i2;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.keyHashSetter, composer, valueOf);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.modifierSetter, composer, colors);
            SuspendFunction2 suspendFunction2 = this.dragHandle;
            if (suspendFunction2 != null) {
                composer.startReplaceableGroup(-444181086);
                String string2 = ResourceColorUtils.getString2(R.string.m3c_bottom_sheet_collapse_description, composer);
                String string22 = ResourceColorUtils.getString2(R.string.m3c_bottom_sheet_dismiss_description, composer);
                String string23 = ResourceColorUtils.getString2(R.string.m3c_bottom_sheet_expand_description, composer);
                // The dismiss action is rebuilt when the anchor set, the callback or the coroutine
                // scope changes, or when nothing is remembered yet, which shows up as the Empty
                // marker.
                boolean changed = composer.changed(anchored);
                boolean changed2 = changed | composer.changed(shape);
                CoroutineScope colors2 = this.colors;
                boolean changed3 = changed2 | composer.changedInstance(colors2);
                Object rememberedValue = composer.rememberedValue();
                Object obj3 = Empty.defaultSpacing;
                if (changed3 || rememberedValue == obj3) {
                    rememberedValue = new SheetDismissAction(this.scrollState, shape, colors2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier modifier = ClientFactoryBase.attachFlowNoSource(alignment, false, null, null, (Function0) rememberedValue, 15);
                boolean z = this.dismissable;
                // The semantics lambda depends on dismissable, the anchor set, the three localized
                // descriptions, the callback and the scope. A change in any of them rebuilds it.
                boolean changed4 = composer.changed(z) | composer.changed(this.scrollState) | composer.changed(string22) | composer.changed(shape) | composer.changed(string23) | composer.changedInstance(colors2) | composer.changed(string2);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed4 || rememberedValue2 == obj3) {
                    SheetSemanticsAction layerAwareComposed = new SheetSemanticsAction(z, this.scrollState, string22, string23, string2, shape, colors2);
                    composer.updateRememberedValue(layerAwareComposed);
                    rememberedValue2 = layerAwareComposed;
                }
                DragHandleBox.draw(SemanticsModifiers.semantics(modifier, true, (Function1) rememberedValue2), suspendFunction2, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group under its own key marks the no-handle branch, so the composer can
                // tell the two branches apart between compositions.
                composer.startReplaceableGroup(-441815104);
                composer.endReplaceGroup();
            }
            Integer num2 = 6;
            // Sheet content comes after the drag handle in the same node and is invoked with
            // changed flags 6.
            this.sheetContent.invoke(LayoutModifiers.INSTANCE, composer, num2);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
