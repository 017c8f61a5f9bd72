/*
 * Compose content lambda for the parent's edit-legals screen. It takes the scaffold's inner
 * padding, a Composer and change flags, emits a top-centered box that fills the width inside that
 * padding, and places ChildLegalsContent in it. It reads the child's name from
 * ChildLegalsViewModel and derives flags from two int states used as booleans and from the user
 * request state. It remembers its callbacks so they are rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;

public final class ParentLegalsScreen implements TernaryFunction {
    public final ChildLegalsViewModel viewModel;
    public final MutableIntState linksState;
    public final boolean showExtraLinks;
    public final MutableIntState agreementState;
    public final Context context;
    public final State userState;

    public ParentLegalsScreen(ChildLegalsViewModel viewModel, MutableIntState linksState, boolean showExtraLinks, MutableIntState agreementState, Context context, State userState) {
        this.viewModel = viewModel;
        this.linksState = linksState;
        this.showExtraLinks = showExtraLinks;
        this.agreementState = agreementState;
        this.context = context;
        this.userState = userState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnaryFunction function0;
        InnerPadding paddingValues = ((PaddingValues) obj).padding;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // The low bits of the flags describe the padding argument. When they are 0, the composer
        // is asked, and 4 is recorded if the padding changed, 2 if not.
        int i = iIntValue & 6;
        MutableIntState mutableIntState = this.agreementState;
        if (i == 0) {
            iIntValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // A masked value of 18 marks the padding as unchanged, letting the composer skip the body
        // and jump to the group end.
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, paddingValues);
            Alignment alignment = DimensionTokens.TOP_CENTER;
            Modifier modifierK = IconLibrary.withInsets(composer, SizeModifiers.fillWidth(modifierPadding, 1.0F));
            LayoutMeasurePolicy measurePolicyC = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int i2 = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierN = ComposeNode.materialize(composer, modifierK);
            UiNodes.INSTANCE.getClass();
            composer.startNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused and its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, measurePolicyC);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCALS, composer, localsMap);
            Integer keyHashValue = i2;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_KEY_HASH, composer, keyHashValue);
            PainterHelpers.commitKey(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, modifierN);
            String strLoadString = ResourceUtils.loadString(R.string.parent_child_edit_legals_title, composer);
            ChildLegalsViewModel viewModel = this.viewModel;
            String str = viewModel.getState().firstName;
            // A missing first name becomes an empty string before it is joined with the last name.
            String strE = Contacts.fullName(str == null ? "" : str, viewModel.getState().lastName);
            // True while the user request is still loading.
            boolean z2 = ((RequestState) this.userState.getValue()) instanceof Loading;
            boolean z3 = this.showExtraLinks;
            MutableIntState mutableIntState2 = this.linksState;
            // The int states act as booleans: any nonzero value counts as true.
            boolean z4 = mutableIntState2.intValue() != 0;
            // The agreement state only counts when the extra links are shown.
            boolean z5 = z3 && mutableIntState.intValue() != 0;
            // Each branch has its own replace-group key, so the slot table stays aligned when
            // showExtraLinks flips. Without extra links there is no agreement setter, and null is
            // passed instead.
            if (z3) {
                composer.startReplaceGroup(46481276);
                boolean zG = composer.changed(mutableIntState);
                Object objO = composer.rememberedValue();
                // The setter is rebuilt when the state object changes or when nothing has been
                // remembered yet.
                if (zG || objO == EmptySlot.EMPTY) {
                    objO = new BooleanStateSetter(mutableIntState, 1);
                    composer.updateRememberedValue(objO);
                }
                function0 = (UnaryFunction) objO;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(46554621);
                composer.endReplaceGroup();
                function0 = null;
            }
            boolean zI = composer.changedInstance(viewModel);
            Object objO2 = composer.rememberedValue();
            if (zI || objO2 == EmptySlot.EMPTY) {
                // Bound reference to the view model's onOpenUrl, recreated only for a new view
                // model instance.
                BoundMethodRef openUrlRef = new BoundMethodRef(1, viewModel, ChildLegalsViewModel.class, "onOpenUrl", "onOpenUrl(Landroid/net/Uri;)V", 0, 15);
                composer.updateRememberedValue(openUrlRef);
                objO2 = openUrlRef;
            }
            CallableRef kFunction = (CallableRef) objO2;
            String strLoadString2 = ResourceUtils.loadString(R.string.parent_create_child_account_create, composer);
            ResponsiveDimens dimens = ResponsiveDimensProvider.current(composer);
            composer.startReplaceGroup(1918797930);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1918799389);
            dimens.getClass();
            float gutter = ResponsiveDimens.getTabletGutter(composer);
            composer.endReplaceGroup();
            // Symmetric padding of 0 and the tablet gutter around the content.
            Modifier modifierPaddingSymmetric = ComposeUtilsKt.paddingSymmetric(Modifier.Companion, 0.0f, gutter);
            boolean zG2 = composer.changed(mutableIntState2);
            Object objO3 = composer.rememberedValue();
            if (zG2 || objO3 == EmptySlot.EMPTY) {
                objO3 = new BooleanStateSetter(mutableIntState2, 2);
                composer.updateRememberedValue(objO3);
            }
            UnaryFunction linksSetter = (UnaryFunction) objO3;
            Context context = this.context;
            // The non-short-circuit | makes every changed call run, so the composer records all
            // five inputs on each pass. The accept action is rebuilt if any of them changed.
            boolean zI2 = composer.changedInstance(context) | composer.changed(z3) | composer.changed(mutableIntState2) | composer.changed(mutableIntState) | composer.changedInstance(viewModel);
            Object objO4 = composer.rememberedValue();
            boolean showExtra;
            if (!zI2 && objO4 != EmptySlot.EMPTY) {
                // showExtra equals showExtraLinks on both paths; the assignment inside the
                // constructor call covers the rebuild path.
                showExtra = z3;
            } else {
                LegalsAcceptAction legalsAcceptAction = new LegalsAcceptAction(context, showExtra = z3, mutableIntState2, mutableIntState, viewModel, 1);
                composer.updateRememberedValue(legalsAcceptAction);
                objO4 = legalsAcceptAction;
            }
            ChildLegalsContent.Content(strLoadString, strE, showExtra, z4, linksSetter, (Callback) objO4, (UnaryFunction) kFunction, modifierPaddingSymmetric, z2, z5, function0, strLoadString2, composer, 0);
            // Closes the box node opened by startNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda's result is always Unit.
        return UnitValue.INSTANCE;
    }
}
