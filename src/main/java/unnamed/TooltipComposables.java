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

public final class TooltipComposables {

    public static ImageVector stateHolder;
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
            Defaults.plainTooltip(flingCalculator, (Callback2) rememberedValue, new WindowConfig(z, 22), ComposableLambdaFactory.composableLambda(-1287705660, new ComposeContent(3, loadString, composeModifier), composer), composer, (i2 & 14) | 3072, 0);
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

    /**
     * Pairs a view type with a reference to the factory's onCreateViewHolder. Kind 0 maps to 3,
     * kind 1 to 2 and anything else to 0.
     */
    public static final Argument selectionViewHolderFactory(SelectionFactory selectionFactory) {
        int viewType;
        switch (selectionFactory.kind) {
            case 0:
                viewType = 3;
                break;
            case 1:
                viewType = 2;
                break;
            default:
                viewType = 0;
                break;
        }
        Integer attr = viewType;
        MultiSwitchFunction function3 = new MultiSwitchFunction(3, selectionFactory, SelectionFactory.class, "onCreateViewHolder", "onCreateViewHolder(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroidx/lifecycle/Lifecycle;)Lcom/garvivel/messenger/coreui/view/SelectionViewHolder;", 0, 6);
        return new Argument(attr, function3);
    }

    /**
     * Requires 0 <= i < i2. For example, (5, 5) fails with "index (5) must be less than size (5)".
     * A negative size is reported only when the index is non-negative.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        String m;
        if (i >= 0) {
            if (i2 < 0) {
                ThrowHelper.throwIllegalArgument(ReflectionUtils.concatIntAndString(i2, "negative size: "));
                return;
            }
            m = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", i, i2);
        } else {
            m = MessageFormatter.format("%s (%s) must not be negative", "index", i);
        }
        throw new IndexOutOfBoundsException(m);
    }

    /**
     * Like checkElementIndex, but i equal to the size passes; for example, (5, 5) is accepted.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i >= 0 && i <= i2) {
            return;
        }
        ThrowHelper.throwIndexOutOfBounds(badPositionIndex(i, i2, "index"));
    }

    /**
     * Requires 0 <= start <= end <= size. A bad start is reported first, then a bad end, then the
     * order; for example, (2, 1, 5) reports end 1 below start 2.
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        String m;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i >= 0 && i <= i3) {
                if (i2 >= 0 && i2 <= i3) {
                    m = MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
                } else {
                    m = badPositionIndex(i2, i3, "end index");
                }
            } else {
                m = badPositionIndex(i, i3, "start index");
            }
            throw new IndexOutOfBoundsException(m);
        }
    }

    /**
     * Builds the message for a position outside [0, size]. A negative size goes to
     * throwIllegalArgument instead of producing a message.
     */
    public static String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", str, i);
        }
        if (i2 >= 0) {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", str, i, i2);
        }
        ThrowHelper.throwIllegalArgument(ReflectionUtils.concatIntAndString(i2, "negative size: "));
        return null;
    }
}
