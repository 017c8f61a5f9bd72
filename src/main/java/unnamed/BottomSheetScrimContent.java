/*
 * Composable body that emits one box layout node holding a fading scrim and a bottom sheet. When
 * the composer reports nothing to do, it skips the whole group. Otherwise it remembers a
 * MinWidthMeasurer keyed on anchorSet and a derived visibility state built from anchorSet. It
 * animates the scrim alpha toward 1 or 0 from that state and hands a supplier of the alpha to
 * ChatUtils.ContactPhoto together with onClick and photoId. Finally it draws BottomSheetLayout
 * with the stored sheet parameters. Remembered values are matched to slots by call order, so the
 * sequence of rememberedValue calls must stay the same on every composition.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class BottomSheetScrimContent implements SuspendFunction2 {
    public final AnchorSet anchorSet;
    public final ScrimHost scrimHost;
    public final Function0 onClick;
    public final long photoId;
    public final Modifier modifier;
    public final Function0 onDismissRequest;
    public final float tonalElevation;
    public final boolean dismissOnBack;
    public final SuspendFunction2 sheetContent;
    public final SuspendFunction2 scrimContent;
    public final SheetColorScheme colorScheme;
    public final long minWidth;
    public final long maxWidth;
    public final ComposableLambda contentModifier;

    public BottomSheetScrimContent(
            AnchorSet anchorSet,
            ScrimHost scrimHost,
            Function0 onClick, long photoId,
            Modifier modifier,
            Function0 onDismissRequest,
            float tonalElevation,
            boolean dismissOnBack,
            SuspendFunction2 sheetContent,
            SuspendFunction2 scrimContent,
            SheetColorScheme colorScheme,
            long minWidth,
            long maxWidth,
            ComposableLambda contentModifier) {
        this.anchorSet = anchorSet;
        this.scrimHost = scrimHost;
        this.onClick = onClick;
        this.photoId = photoId;
        this.modifier = modifier;
        this.onDismissRequest = onDismissRequest;
        this.tonalElevation = tonalElevation;
        this.dismissOnBack = dismissOnBack;
        this.sheetContent = sheetContent;
        this.scrimContent = scrimContent;
        this.colorScheme = colorScheme;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.contentModifier = contentModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed equal to 2 allow skipping, and bit 0 is passed separately.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SnapshotStateObserver3 fillModifier = Modifier3.c;
            // Empty.defaultSpacing is the marker for an unfilled slot, so the SyncFlagsLambda is
            // created only on the first composition and reused after that.
            Object semanticsProperties = composer.rememberedValue();
            Object empty = Empty.defaultSpacing;
            if (semanticsProperties == empty) {
                semanticsProperties = new SyncFlagsLambda(16);
                composer.updateRememberedValue(semanticsProperties);
            }
            Modifier semanticsModifier = SemanticsModifiers.a(fillModifier, false, (Function1) semanticsProperties);
            LayoutMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
            long compoundKeyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (compoundKeyHash ^ (compoundKeyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeNode.n(composer, semanticsModifier);
            Layout2.n.getClass();
            // Emit the box node that holds the scrim and the sheet.
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.p0, composer, measurePolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.o0, composer, localMap);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.q0, composer, Integer.valueOf(keyHash));
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.n0, composer, materializedModifier);
            AnchorSet anchorSet = this.anchorSet;
            // The measurer is rebuilt whenever the composer reports a different anchorSet, and
            // otherwise kept from the slot.
            boolean anchorSetChanged = composer.changed(anchorSet);
            Object measurer = composer.rememberedValue();
            if (anchorSetChanged || measurer == empty) {
                measurer = new MinWidthMeasurer(anchorSet);
                composer.updateRememberedValue(measurer);
            }
            MinWidthMeasurer minWidthMeasurer = (MinWidthMeasurer) measurer;
            Object visibleState = composer.rememberedValue();
            // The derived visibility state is built once, on the first composition, and read from
            // the slot after that.
            if (visibleState == empty) {
                TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(8, anchorSet);
                visibleState = DerivedStates.b(taskDispatcher2);
                composer.updateRememberedValue(visibleState);
            }
            // The scrim targets full opacity while the derived state is true and transparency
            // otherwise.
            float targetAlpha = ((Boolean) ((State) visibleState).getValue()).booleanValue() ? 1.0f : 0.0f;
            AnimationSpec alphaSpec = MessagePreview.r(MotionTokens.DefaultEffects, composer);
            // When the default spec equals AnimateAsState.a, it is replaced by AnimationSpecs.f
            // built with 0.01. That spec is remembered and rebuilt only if composer.changed(0.01F)
            // reports a change.
            if (alphaSpec == AnimateAsState.a) {
                composer.startReplaceGroup(1144115775);
                boolean thresholdChanged = composer.changed(0.01F);
                Object spring = composer.rememberedValue();
                if (thresholdChanged || spring == empty) {
                    spring = AnimationSpecs.f(0.0F, 0.0F, 0.01F, 3);
                    composer.updateRememberedValue(spring);
                }
                alphaSpec = (AnimationSpec) spring;
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the group structure distinct between the
                // two branches.
                composer.startReplaceGroup(1144225701);
                composer.endReplaceGroup();
            }
            State alpha = AnimateAsState.b(targetAlpha, VectorConverters.a, alphaSpec, null, "ScrimAlphaAnimation", composer, 24576, 0);
            String closeSheetLabel = ResourceColorUtils.getString2(R.string.close_sheet, composer);
            this.scrimHost.getClass();
            boolean alphaChanged = composer.changed(alpha);
            Object alphaSupplier = composer.rememberedValue();
            // Wraps the alpha State in a supplier so ContactPhoto reads the current value when it
            // calls it. The supplier is rebuilt only if the State object changes.
            if (alphaChanged || alphaSupplier == empty) {
                alphaSupplier = new SnapshotValueSupplier(0, alpha);
                composer.updateRememberedValue(alphaSupplier);
            }
            ChatUtils.ContactPhoto(closeSheetLabel, null, this.onClick, (Function0) alphaSupplier, this.photoId, composer, 0);
            // this.modifier is passed through ButtonStyles.a.a with TOP_CENTER and then
            // SheetModifiers.c with the measurer before reaching the sheet layout.
            BottomSheetLayout.a(SheetModifiers.c(ButtonStyles.a.a(this.modifier, DimensionTokens.TOP_CENTER), minWidthMeasurer), anchorSet, this.onDismissRequest, this.tonalElevation, this.dismissOnBack, this.sheetContent, this.scrimContent, this.colorScheme, this.minWidth, this.maxWidth, 0.0f, this.contentModifier, composer, 0);
            // Closes the node opened by startReusableNode, after both children have been emitted
            // inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
