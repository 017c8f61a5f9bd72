package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * TooltipComposables's uncalled members layoutTooltip, set aside: this file stays out of the build.
 * TooltipComposables is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: Type mismatch: cannot convert from MeasurePolicy t, observeGate (another form), ComposableDispatcher (another form).
 * The lines are TooltipComposables's own, unchanged.
 *
 * Also set aside, lines unchanged: the @Preview holders layoutContent, descriptionContent and
 * labelContent with their static initializer (no file reads them; PreviewSamples kinds 9 to 11 are set aside already,
 * and the initializer needs CacheSize, which no file shows), describeTooltip and labelTooltip. Their only callers are
 * layoutTooltip (set aside above) and their own restart lambdas (DescriptionDispatcher kind 0 and ComposeLambda9
 * kind 1), which only they create. They need Defaults.plainTooltip, WindowConfig's tooltip form, PropertyNodeElement's
 * NodeCallback/PropertyNode, SuspendPointerHandler's PointerInputContext/PointerHandlerBlock, Preconditions3.combine
 * and TooltipVisibilityTask, which no file shows (material3 tooltip internals).
 */
final class TooltipComposablesSetAside {
    private TooltipComposablesSetAside() {
    }

    /**
     * Shows the description tooltip only while the gate is connected, always shows the label, then
     * observes the gate. i carries change bits, three per parameter starting at bit 1, with bit 0
     * forcing a run.
     */
    public static final void layoutTooltip(FlingCalculator flingCalculator, ComposableLambda composeModifier, ConnectivityGate connectivityGate, Modifier modifier2, ComposableLambda composeModifier2, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1221877520);
        // A slot of 0 means the caller did not know whether the argument changed, so it is
        // compared here. 4 in the slot means changed and 2 means unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(flingCalculator) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(composeModifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 switches this slot from equality to instance comparison.
            i2 |= ((i & 512) == 0 ? composer.changed(connectivityGate) : composer.changedInstance(connectivityGate)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(modifier2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // The null, false, true and false arguments take slots 4 to 7 even though they are
            // fixed, so composeModifier2 sits in slot 8.
            i2 |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changed(false) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changed(true) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composer.changed(false) ? 8388608 : 4194304;
        }
        int i3 = (100663296 & i) == 0 ? i2 | (composer.changedInstance(composeModifier2) ? 67108864 : 33554432) : i2;
        // Runs unless bit 0 is clear and every slot reads unchanged: 38347922 is the unchanged bit
        // of slots 0 to 8, i.e. 2+16+128+1024+8192+65536+524288+4194304+33554432.
        if (composer.shouldExecute((38347923 & i3) != 38347922, i3 & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Empty.defaultSpacing;
            // An empty slot means first composition. The scope and the visibility flag are created
            // once and kept across recompositions.
            if (rememberedValue == empty) {
                rememberedValue = BlurEffectKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            // An empty replace group keeps group positions stable.
            composer.startReplaceGroup(-1104742522);
            composer.endReplaceGroup();
            LayoutMeasurePolicy resolveSpec = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
            long j = composer.getCompositeKeyHashCode();
            // Folds the 64-bit compound hash into an int; for example, 0x1_00000002 gives 2 ^ 1 =
            // 3.
            int i4 = (int) (j ^ (j >>> 32));
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applyComposable = ComposeNode.applyComposable(composer, Modifier.Companion);
            ComposeUiNode.Companion layout2 = Layout2.INSTANCE;
            layout2.getClass();
            composer.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is reused
            // and only changed properties are written.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, resolveSpec);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, density);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, Integer.valueOf(i4));
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, applyComposable);
            // Each branch opens a replace group with its own key, so toggling connectivity swaps
            // the group instead of misaligning remembered slots.
            if (connectivityGate.isConnected()) {
                composer.startReplaceGroup(-1891243071);
                // Re-packs change bits into describeTooltip's slot layout. The gate moves from
                // slot 2 (bits 7-9) to slot 1 (bits 4-6), hence (i3 >> 3) & 112. 196608 marks the
                // mutableState slot there as static.
                describeTooltip(flingCalculator, connectivityGate, coroutineScope, false, mutableState, composeModifier, composer, (i3 & 14) | 196608 | ((i3 >> 3) & 112) | ((i3 >> 6) & 896) | ((i3 << 15) & 3670016));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1890863476);
                composer.endReplaceGroup();
            }
            // Same re-packing for labelTooltip. 384 marks its mutableState slot as static.
            labelTooltip(connectivityGate, mutableState, modifier2, composeModifier2, composer, ((i3 >> 18) & 14) | 384 | ((i3 >> 3) & 112) | ((i3 >> 12) & 7168) | (57344 & (i3 << 3)) | ((i3 >> 9) & 458752));
            composer.endNode();
            // The observer action is rebuilt when the gate is marked changed or, under instance
            // comparison, is a different instance.
            boolean z = (i3 & 896) == 256 || ((i3 & 512) != 0 && composer.changedInstance(connectivityGate));
            Object rememberedValue3 = composer.rememberedValue();
            if (z || rememberedValue3 == empty) {
                rememberedValue3 = new DispatchAction(13, connectivityGate);
                composer.updateRememberedValue(rememberedValue3);
            }
            BlurEffectKt.observeGate(connectivityGate, (Function1) rememberedValue3, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets this call recompose on its own, restarting with the same arguments
        // and the original bits.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableDispatcher(flingCalculator, composeModifier, connectivityGate, modifier2, composeModifier2, i));
        }
    }

    public static final ComposableLambda layoutContent;
    public static final ComposableLambda descriptionContent;
    public static final ComposableLambda labelContent;

    static {
        PreviewSamples previewSamples = new PreviewSamples(9);
        layoutContent = new ComposableLambdaImpl(1370151464, false, previewSamples);
        PreviewSamples previewSamples2 = new PreviewSamples(10);
        descriptionContent = new ComposableLambdaImpl(872067064, false, previewSamples2);
        PreviewSamples previewSamples3 = new PreviewSamples(11);
        labelContent = new ComposableLambdaImpl(-983042321, false, previewSamples3);
        CacheSize cacheSize = new CacheSize(19);
        new ComposableLambdaImpl(1439041835, false, cacheSize);
    }

    public static final void describeTooltip(FlingCalculator flingCalculator, ConnectivityGate connectivityGate, CoroutineScope coroutineScope, boolean z, MutableState mutableState, ComposableLambda composeModifier, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1413720282);
        if ((i & 6) == 0) {
            i2 = (composer.changed(flingCalculator) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(connectivityGate) : composer.changedInstance(connectivityGate)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(coroutineScope) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(z) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changed(mutableState) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(composeModifier) ? 1048576 : 524288;
        }
        // 599186 is the unchanged bit of slots 0 to 6 (2+16+128+1024+8192+65536+524288). The body
        // is skipped only when exactly those bits are set and bit 0 is clear.
        if (composer.shouldExecute((599187 & i2) != 599186, i2 & 1)) {
            String loadString = ResourceUtils.loadString(R.string.tooltip_description, composer);
            boolean z2 = (i2 & 896) == 256;
            // The click callback is rebuilt when the gate changed, slot 2 changed, the scope is a
            // different instance or the state is marked changed.
            boolean changedInstance = ((i2 & 112) == 32 || ((i2 & 64) != 0 && composer.changedInstance(connectivityGate))) | z2 | composer.changedInstance(coroutineScope) | ((458752 & i2) == 131072);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Empty.defaultSpacing) {
                rememberedValue = new SuspendTask6(connectivityGate, coroutineScope, 1, mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            // 3072 marks the content lambda's slot as static for plainTooltip.
            Defaults.plainTooltip(flingCalculator, (Function0) rememberedValue, new WindowConfig(z, 22), ComposableLambdaFactory.composableLambda(-1287705660, new ComposeContent(3, loadString, composeModifier), composer), composer, (i2 & 14) | 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DescriptionDispatcher(flingCalculator, connectivityGate, coroutineScope, z, mutableState, composeModifier, i, 0));
        }
    }

    public static final void labelTooltip(ConnectivityGate connectivityGate, MutableState mutableState, Modifier modifier2, ComposableLambda composeModifier, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1873232064);
        if ((i & 6) == 0) {
            i2 = (composer.changed(true) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(connectivityGate) : composer.changedInstance(connectivityGate)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(mutableState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(false) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(modifier2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(composeModifier) ? 131072 : 65536;
        }
        // 74898 is the unchanged bit of slots 0 to 5 (2+16+128+1024+8192+65536).
        if (composer.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Empty.defaultSpacing;
            if (rememberedValue == empty) {
                rememberedValue = BlurEffectKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            String loadString = ResourceUtils.loadString(R.string.tooltip_label, composer);
            Object rememberedValue2 = composer.rememberedValue();
            // This local flag is separate from the caller's mutableState. Both are handed to
            // TooltipVisibilityTask.
            if (rememberedValue2 == empty) {
                rememberedValue2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            Modifier pointerModifier = PointerInputModifiers.pointerInput(PointerInputModifiers.pointerInput(modifier2, connectivityGate, new SuspendPointerHandler(connectivityGate, 0)), connectivityGate, new SuspendPointerHandler(connectivityGate, 1));
            DispatchLambda3 labelCallback = new DispatchLambda3(loadString, coroutineScope, 3, connectivityGate);
            Modifier labelModifier = DeleteResultHelper.onEachFailure(Preconditions3.combine(pointerModifier.then(new PropertyNodeElement(labelCallback)), new DispatchLambda3(coroutineScope, mutableState2, 2, connectivityGate)), new TooltipVisibilityTask(connectivityGate, mutableState, 0, mutableState2));
            LayoutMeasurePolicy resolveSpec = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
            long j = composer.getCompositeKeyHashCode();
            int i3 = (int) (j ^ (j >>> 32));
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applyComposable = ComposeNode.applyComposable(composer, labelModifier);
            ComposeUiNode.Companion layout2 = Layout2.INSTANCE;
            layout2.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, resolveSpec);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, density);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, Integer.valueOf(i3));
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, applyComposable);
            // (i2 >> 15) & 14 moves composeModifier's bits from slot 5 (bits 16-18) down to slot 0
            // for the content call.
            LayoutUtils.setPairState((i2 >> 15) & 14, composeModifier, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda9(connectivityGate, mutableState, modifier2, composeModifier, i, 1));
        }
    }
}
