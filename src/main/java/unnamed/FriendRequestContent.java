/*
 * Holds six captured values and a switchId, and when invoked with a Composer and change flags runs
 * the composable body that switchId picks. The one body shown, case 5, draws a padded divider,
 * then a horizontal node holding a discard secondary button and an invite primary button, with
 * their enabled and busy flags read from two request-state holders. The discard click handler is
 * remembered per suggestion, while the invite handler is built on each composition from the
 * context, tracker, suggestion, contact picker and a mutable state. Any other switchId throws.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.XavatarDatabase;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;

public final class FriendRequestContent implements SuspendFunction2 {
    /**
     * The six slots are untyped and each branch casts them itself; case 5 reads primary as the
     * suggestion, secondary and tertiary as the two request states, quaternary as the tracker,
     * quinary as the contact picker and senary as a mutable state.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    /**
     * Chooses the branch in invoke; it is set once by a constructor and never changes.
     */
    public final int switchId;

    @Override
    public final Object invoke(Object flags, Object arg1) {
        int i0 = this.switchId;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier composeModifier3Companion = Modifier.Companion;
        Object composerEmptyObj = Empty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object obj = this.senary;
        Object obj2 = this.quinary;
        Object obj3 = this.quaternary;
        Object obj4 = this.tertiary;
        Object obj5 = this.secondary;
        Object obj6 = this.primary;
        // Each switchId selects the body of a different composable lambda.
        switch (i0) {
            case 5:
                // These casts throw ClassCastException if the constructor was given values of
                // other types for this switchId.
                SuggestionDialogFragment suggestionItem = (SuggestionDialogFragment) obj6;
                State valueState4 = (MutableState) obj5;
                State valueState5 = (MutableState) obj4;
                CallTracker callTracker4 = (CallTracker) obj3;
                Args contactPicker = (Args) obj2;
                MutableState valueState6 = (MutableState) obj;
                Composer composer6 = (Composer) flags;
                int intValue4 = (Integer) arg1;
                // The body runs unless the low two bits of the change flags are 2 (inputs
                // unchanged); bit 0 is passed along too, and when the composer declines,
                // skipToGroupEnd keeps the previous output.
                if (composer6.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    Dividers.horizontalDivider(PaddingCalculator.paddingVertical(composeModifier3Companion, 0.0f, 8.0f, 1), 0.0f, 0L, composer6, 6, 6);
                    float fReadFloatSetting2 = CameraHelpers.readFloatSetting(427882619, 427885958, composer6, composer6, false);
                    composer6.endReplaceGroup();
                    Modifier modifier2PaddingHorizontal2 = PaddingCalculator.paddingHorizontal(composeModifier3Companion, fReadFloatSetting2, 0.0f);
                    Arrangement.HorizontalOrVertical circleStyle2 = ArrangementSpacing.spacedBy(12.0f);
                    MeasurePolicy inviteItemBoxRememberCachedStyle2 = StyleCache.rememberCachedStyle(circleStyle2, DimensionTokens.HORIZONTAL_START, composer6, 6);
                    long keyHash2 = composer6.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR of its high and low halves,
                    // e.g. 0x0000000100000002 gives 1 ^ 2 = 3.
                    int foldedKeyHash2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
                    CompositionLocalMap localDensityHelper2 = composer6.getCurrentCompositionLocalMap();
                    Modifier composeModifier2MaterializeModifier2 = ComposeNode.materialize(composer6, modifier2PaddingHorizontal2);
                    Layout2.CONSTRUCTOR.getClass();
                    // On first insertion a new node is built from the ComposeUiNode constructor
                    // factory; on recomposition the existing node is reused, and the endNode call
                    // at the end of the branch must close it.
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    // Each setter is applied only when its value differs from what the node
                    // already holds: measure policy, composition locals, key hash, then the
                    // materialized modifier.
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer6, inviteItemBoxRememberCachedStyle2);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCAL_MAP, composer6, localDensityHelper2);
                    Integer numValueOf2 = Integer.valueOf(foldedKeyHash2);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer6, numValueOf2);
                    PainterHelpers.rememberInit(composer6);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer6, composeModifier2MaterializeModifier2);
                    String strLoadString3 = ResourceUtils.loadString(R.string.suggestion_discard, composer6);
                    // Discard stays enabled only while neither request state is Loading (in progress),
                    // and invite is flagged when either one is, so the two flags are always
                    // opposite.
                    boolean z4 = !((RequestState) valueState4.getValue() instanceof Loading) && !((RequestState) valueState5.getValue() instanceof Loading);
                    // The literal 1.0 passes the positive-weight check and is below the clamp, so
                    // both buttons get weight 1 with fill and split the width left after the 12dp
                    // spacing equally.
                    if (!(1.0F > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight3 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // The dismiss handler is cached in the composer slot and rebuilt only on the
                    // first composition or when a different suggestion instance arrives, so
                    // recompositions keep the same lambda.
                    boolean zChangedInstance5 = composer6.changedInstance(suggestionItem);
                    Object objRememberedValue11 = composer6.rememberedValue();
                    if (zChangedInstance5 || objRememberedValue11 == composerEmptyObj) {
                        objRememberedValue11 = new DismissAction(5, suggestionItem);
                        composer6.updateRememberedValue(objRememberedValue11);
                    }
                    Buttons.secondaryButton(strLoadString3, (Function0) objRememberedValue11, weight3, z4, composer6, 0, 8);
                    // The context is read from the composition local here because the invite
                    // handler built below captures it.
                    Context context4 = (Context) composer6.consume(ResourcesKey.LOCAL_CONTEXT);
                    String strLoadString4 = ResourceUtils.loadString(R.string.suggestion_invite, composer6);
                    boolean z5 = (RequestState) valueState4.getValue() instanceof Loading || (RequestState) valueState5.getValue() instanceof Loading;
                    if (!(1.0F > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight4 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // Unlike the discard handler, this runner is not remembered, so a new instance
                    // is created on every composition that reaches this line.
                    Buttons.primaryButton(strLoadString4, new ActionRunner3(context4, callTracker4, suggestionItem, contactPicker, valueState6, 10), z5, weight4, false, composer6, 0, 16);
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            default:
                // The message carries the unmatched id to show which switchId reached this branch.
                throw new IllegalStateException("FriendRequestContent kind " + i0);
        }
        // Every branch that does not throw returns Unit, as the composable body has no result.
        return unit;
    }

    /**
     * Fixes switchId at 4; itemList is stored in quaternary and catalog2 in tertiary, the reverse
     * of their parameter order.
     */
    public FriendRequestContent(Uuid uuid, ChildWishlistDetailFragment childWishlistDetailFragment, ItemList itemList, Catalog2 catalog2, Activity activity, MutableState mutableState) {
        this.switchId = 4;
        this.primary = uuid;
        this.secondary = childWishlistDetailFragment;
        this.quaternary = itemList;
        this.tertiary = catalog2;
        this.quinary = activity;
        this.senary = mutableState;
    }

    /**
     * General form: the last argument picks the branch and the six values are stored in parameter
     * order, so callers must pass them in the order the chosen branch casts them.
     */
    public FriendRequestContent(Object obj, State valueState, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.switchId = i;
        this.primary = obj;
        this.secondary = valueState;
        this.tertiary = obj2;
        this.quaternary = obj3;
        this.quinary = obj4;
        this.senary = obj5;
    }
}
