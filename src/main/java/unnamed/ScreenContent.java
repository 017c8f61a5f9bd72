/*
 * Composable content for an avatar editor screen. It emits a column holding a full-width top row
 * of buttons and a box that fills the remaining height; inside the box are the editor tabs and a
 * bottom row of buttons laid at its bottom start. Two MutableStateFlows on the view model's
 * UndoManager are created lazily and read as state, and their Boolean values feed the button
 * calls. Click handlers are remembered and rebuilt only when what they capture changes. Four nodes
 * are opened with startReusableNode and each must be closed by endNode in reverse order.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import kotlin.Unit;

public final class ScreenContent implements Function3 {
    /**
     * Handler for the tertiary button at the end of the top row.
     */
    public final Function0 onBack;
    public final Function0 onPrimaryAction;
    public final Function1 onOpen;
    public final Function1 onSecondaryAction;
    /**
     * Only passed on to DialogLambda, and it is part of that handler's remember key.
     */
    public final CoroutineScope dialogState;
    public final ChannelSink navigator;
    public final PendingTarget resources;
    /**
     * Only passed on to DialogLambda.
     */
    public final cf8 scope;

    public final AvatarEditor viewModel;
    public final ReportSink reportSink;

    public ScreenContent(AvatarEditor viewModel, Function0 onPrimaryAction, Function1 onSecondaryAction, Function0 onBack, ChannelSink navigator,
                         ReportSink reportSink, Function1 onOpen, PendingTarget resources, CoroutineScope dialogState, cf8 scope) {
        this.viewModel = viewModel;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onBack = onBack;
        this.navigator = navigator;
        this.reportSink = reportSink;
        this.onOpen = onOpen;
        this.resources = resources;
        this.dialogState = dialogState;
        this.scope = scope;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StateHolder2 stateHolder = (StateHolder2) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        stateHolder.getClass();
        // Bits 1–2 equal to zero mean the caller gave no information about stateHolder, so the
        // composer compares it itself: 4 when it changed, 2 when it is the same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(stateHolder) ? 4 : 2;
        }
        // Mask 19 covers bit 0, the stateHolder bits and bit 4. Only the exact value 18 lets the
        // body be skipped; for example, flags 18 may skip, while flags 20 (stateHolder changed)
        // executes.
        if (!composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Outer column: top toolbar row, editor box, bottom toolbar inside the box
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            long compositeKeyHash = composer.getCompositeKeyHashCode();
            // The 64-bit key hash is folded into an int by XORing its high half into its low half;
            // for example, 0x0000000100000002 becomes 3.
            int compositeKeyHashMix = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // The existing node is reused on recomposition, and a new one is created only while
            // inserting. The setters that follow update whichever node is current.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(compositeKeyHashMix));
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            AvatarEditor viewModel = this.viewModel;
            UndoManager undoManager = viewModel.undoManager;
            MutableStateFlow canUndo = undoManager.canUndo;
            // Created on first use from a snapshot of history by yhf.a and stored back on the
            // UndoManager, so later compositions reuse the same flow instead of building another.
            if (canUndo == null) {
                canUndo = yhf.a(undoManager.history.snapshot());
                undoManager.canUndo = canUndo;
            }
            // undoState's Boolean value is passed to the primary, secondary and quaternary button
            // calls. redoState is used only for the quinary one.
            f4c undoState = ogf.d(canUndo, composer);
            UndoManager undoManager2 = viewModel.undoManager;
            MutableStateFlow canRedo = undoManager2.canRedo;
            // Same lazy creation as canUndo, but from redoHistory.
            if (canRedo == null) {
                canRedo = yhf.a(undoManager2.redoHistory.snapshot());
                undoManager2.canRedo = canRedo;
            }
            f4c redoState = ogf.d(canRedo, composer);
            Modifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2);
            Alignment.Vertical alignment2 = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment2, composer, 0);
            long compositeKeyHash2 = composer.getCompositeKeyHashCode();
            int compositeKeyHashMix2 = (int) (compositeKeyHash2 ^ compositeKeyHash2 >>> 32);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap2);
            CanvasHelpers.encodeAndRelease(compositeKeyHashMix2, composer, NodeSetters.SET_COMPOSITE_KEY_HASH, composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized2);
            fjf.a(this.onPrimaryAction, null, ((Boolean) undoState.getValue()).booleanValue(), null, null, ButtonContent.PRIMARY, composer, 1572864, 58);
            Function1 onSecondaryAction = this.onSecondaryAction;
            // The DispatchTask is rebuilt when onSecondaryAction or viewModel changes, or on first
            // composition when the slot holds Composer's empty marker. Otherwise the remembered
            // instance is reused, so the handler keeps its identity across recompositions.
            boolean changed = composer.changed(onSecondaryAction) | composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchTask(16, onSecondaryAction, viewModel);
                composer.updateRememberedValue(remembered);
            }
            Function0 secondaryClick = (Function0) remembered;
            fjf.a(secondaryClick, null, ((Boolean) undoState.getValue()).booleanValue(), null, null, ButtonContent.SECONDARY, composer, 1572864, 58);
            // Guard for the layout weight: the literal 1.0 passes, and the clamp to
            // Float.MAX_VALUE leaves it at 1.0.
            if (!(1.0f > 0.0d)) {
                bp6.a("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes the leftover row width, which pushes the tertiary button
            // to the far end of the start-arranged row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer, 0);
            bya shape = dya.a;
            Modifier backModifier = sfb.g(modifier, new StateUpdater2(stateHolder, 1));
            mi1.d(this.onBack, backModifier, shape, false, null, ButtonContent.TERTIARY, composer, 805306368, 504);
            // Closes the top row, so the box opened next is its sibling inside the column.
            composer.endNode();
            Modifier boxModifier = d1.n(1.0f, SizeModifiers.fillMaxWidth(modifier, 1.0F), true);
            // Box children default to top-start, and false leaves the incoming minimum constraints
            // unpropagated to them.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long compositeKeyHash3 = composer.getCompositeKeyHashCode();
            int compositeKeyHashMix3 = (int) (compositeKeyHash3 ^ compositeKeyHash3 >>> 32);
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap3);
            CanvasHelpers.encodeAndRelease(compositeKeyHashMix3, composer, NodeSetters.SET_COMPOSITE_KEY_HASH, composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized3);
            // The editor content is built from the box scope's modifier, then a
            // CapturableModifierElement bound to navigator, then StateUpdater2 variant 0 through
            // sfb.g. It is rendered by ComposeTabs.renderTabs for the current edit target.
            EditTarget editTarget = viewModel.getEditTarget();
            oc1 boxScope = oc1.a;
            Modifier canvasModifier = boxScope.b();
            canvasModifier.getClass();
            ChannelSink navigator = this.navigator;
            navigator.getClass();
            Modifier capturedModifier = canvasModifier.then(new CapturableModifierElement(navigator));
            capturedModifier.getClass();
            Modifier tabsModifier = sfb.g(capturedModifier, new StateUpdater2(stateHolder, 0));
            ComposeTabs.renderTabs(this.reportSink, tabsModifier, editTarget, composer, 512);
            // Because box children stack, aligning this row at bottom start makes it overlay the
            // lower edge of the tabs instead of sitting below them.
            Modifier bottomRowModifier = boxScope.a(Paddings.padding(modifier, 12.0F, 2.0F), Alignment.Companion.getBottomStart());
            // Uses the same start arrangement and top alignment as the top row.
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment2, composer, 0);
            long compositeKeyHash4 = composer.getCompositeKeyHashCode();
            int compositeKeyHashMix4 = (int) (compositeKeyHash4 ^ compositeKeyHash4 >>> 32);
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ModifierMaterializer.materialize(composer, bottomRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy2);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap4);
            CanvasHelpers.encodeAndRelease(compositeKeyHashMix4, composer, NodeSetters.SET_COMPOSITE_KEY_HASH, composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized4);
            // The two ActionRunnable handlers capture only viewModel, so each is rebuilt only when
            // viewModel changes. Variant 1 goes to the quaternary button and variant 2 to the
            // quinary one.
            boolean changed2 = composer.changed(viewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new ActionRunnable(viewModel, 1);
                composer.updateRememberedValue(remembered2);
            }
            Function0 undoClick = (Function0) remembered2;
            fjf.a(undoClick, null, ((Boolean) undoState.getValue()).booleanValue(), null, null, ButtonContent.QUATERNARY, composer, 1572864, 58);
            boolean changed3 = composer.changed(viewModel);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new ActionRunnable(viewModel, 2);
                composer.updateRememberedValue(remembered3);
            }
            Function0 redoClick = (Function0) remembered3;
            fjf.a(redoClick, null, ((Boolean) redoState.getValue()).booleanValue(), null, null, ButtonContent.QUINARY, composer, 1572864, 58);
            if (!(1.0f > 0.0d)) {
                bp6.a("invalid weight; must be greater than zero");
            }
            // A second weighted spacer pushes the senary button to the end of the bottom row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer, 0);
            Function1 onOpen = this.onOpen;
            boolean changed4 = composer.changed(onOpen) | composer.changed(viewModel);
            PendingTarget resources = this.resources;
            boolean changed5 = changed4 | composer.changedInstance(resources);
            CoroutineScope dialogState = this.dialogState;
            // (changedFlags & 14) == 4 is true when stateHolder was reported changed. The
            // DialogLambda is therefore rebuilt if stateHolder, onOpen, viewModel, resources,
            // dialogState or navigator changed.
            boolean changed6 = changed5 | composer.changedInstance(dialogState) | composer.changed(navigator) | ((changedFlags & 14) == 4);
            Object remembered4 = composer.rememberedValue();
            if (changed6 || remembered4 == Composer.Companion.getEmpty()) {
                DialogLambda dialogLambda = new DialogLambda(onOpen, viewModel, resources, dialogState, stateHolder, navigator, this.scope, 0);
                composer.updateRememberedValue(dialogLambda);
                remembered4 = dialogLambda;
            }
            Function0 openClick = (Function0) remembered4;
            // Unlike the other button calls, this one always passes false as its Boolean argument,
            // with 62 as the last mask.
            fjf.a(openClick, null, false, null, null, ButtonContent.SENARY, composer, 1572864, 62);
            // Closes the bottom row, then the box, then the outer column, matching the three nodes
            // still open.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
