/*
 * A three-argument composable callback for the children profile fragment, with mode choosing the
 * behaviour. Mode 0 takes a child UUID and returns that child's observed state, collected with
 * lifecycle awareness. Any other mode takes window insets padding and emits a Box node. Inside it,
 * the fragment's repository is loaded once into a remembered flow, and when data arrives the
 * parent-children screen is shown. That screen gets a mode 0 instance of this class as its
 * per-child state lookup, plus remembered action and callback objects.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.os.Bundle;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class InviteScreenContent implements Function3 {
    /**
     * 0 selects the per-child state lookup; every other value selects the padded screen body.
     */
    public final int mode;
    public final ChildrenProfileFragment fragment;

    public InviteScreenContent(ChildrenProfileFragment childrenProfileFragment, int mode) {
        this.mode = mode;
        this.fragment = childrenProfileFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        ChildrenProfileFragment childrenProfileFragment = this.fragment;
        switch (mode) {
            case 0:
                Uuid uuid = (Uuid) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                uuid.getClass();
                // The replace group brackets the flow collection so the composer can track its
                // remembered slots per call.
                composer.startReplaceGroup(674982675);
                Flow childFlow = ((ChildrenProfileViewModel) childrenProfileFragment.viewModelLazy.getValue()).children.observe(uuid);
                ObservedState childState = FlowStateCollector.collectAsStateWithLifecycle(childFlow, null, composer, 48);
                composer.endReplaceGroup();
                return childState;
            default:
                PaddingValues quizState = ((WindowInsetsPadding) obj).value;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // If the caller gave no change information for the padding (bits in mask 6 clear),
                // it is worked out here: 4 if the value changed, 2 if not. For example, obj3 = 0
                // with new padding gives intValue = 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(quizState) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18; bit 0 is passed along too. When
                // shouldExecute returns false, skipToGroupEnd keeps the earlier output.
                if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Box node that holds the children list inside the given padding.
                    Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, quizState);
                    ContentAlignment alignment = PlatformBridge.Z;
                    Modifier filledModifier = IconLibrary.k(composer2, SizeModifiers.fillMaxWidth(paddedModifier, 1.0f));
                    LayoutMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
                    long keyHash = composer2.getCompositeKeyHashCode();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNode.n(composer2, filledModifier);
                    Layout2.n.getClass();
                    // A reusable node is either created on first insertion or reused from the slot
                    // table on recomposition; endNode closes it further down.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer2, measurePolicy);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer2, localMap);
                    // Folds the 64-bit key hash into an int by XOR-ing its high and low halves.
                    // For example, 0x100000002 gives 1 ^ 2 = 3.
                    Integer num = (int) (keyHash ^ (keyHash >>> 32));
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer2, num);
                    PainterHelpers.rememberInit(composer2);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer2, materialized);
                    Bundle bundle = childrenProfileFragment.p0;
                    Boolean argumentValue;
                    // The flag is false when the fragment has no arguments bundle or the key is
                    // absent or null.
                    boolean argumentFlag = (bundle == null || (argumentValue = (Boolean) WorkScheduler.getBundleValue(bundle, ChatMembership.b)) == null) ? false : argumentValue;
                    Object remembered = composer2.rememberedValue();
                    Object emptySlot = Empty.defaultSpacing;
                    // The loader flow is created only while the slot is empty, so it keeps the
                    // flag value from the first composition and is reused afterwards.
                    if (remembered == emptySlot) {
                        ChildrenRepository childrenRepository = childrenProfileFragment.repository;
                        // The repository is injected; a missing one throws instead of composing.
                        if (childrenRepository == null) {
                            Objects3.throwUninitialized("repository");
                            throw null;
                        }
                        BooleanFlowAdapter booleanFlowAdapter = new BooleanFlowAdapter(childrenRepository.load(new LoaderTask(childrenRepository, 0L, 0)), argumentFlag);
                        composer2.updateRememberedValue(booleanFlowAdapter);
                        remembered = booleanFlowAdapter;
                    }
                    LoadResult loadResult = (LoadResult) FlowStateCollector.collectAsStateWithLifecycle((Flow) remembered, null, composer2, 48).getValue();
                    ItemList itemList = null;
                    // A null result or null data leaves itemList null, and the empty group below
                    // is emitted instead.
                    if (loadResult != null) {
                        itemList = (ItemList) loadResult.getData();
                    }
                    if (itemList != null) {
                        composer2.startReplaceGroup(456936232);
                        InviteScreenContent inviteScreenContent = new InviteScreenContent(childrenProfileFragment, 0);
                        // The action is rebuilt whenever the fragment instance or the flag
                        // changes, so it never captures a stale flag.
                        boolean changed = composer2.changedInstance(childrenProfileFragment) | composer2.changed(argumentFlag);
                        Object rememberedAction = composer2.rememberedValue();
                        if (changed || rememberedAction == emptySlot) {
                            rememberedAction = new ChildProfileAction(childrenProfileFragment, argumentFlag);
                            composer2.updateRememberedValue(rememberedAction);
                        }
                        Function1 suspendAction6 = (Function1) rememberedAction;
                        boolean instanceChanged = composer2.changedInstance(childrenProfileFragment);
                        Object rememberedCallback = composer2.rememberedValue();
                        if (instanceChanged || rememberedCallback == emptySlot) {
                            rememberedCallback = new FlowArray(5, childrenProfileFragment);
                            composer2.updateRememberedValue(rememberedCallback);
                        }
                        // When the flag is true the screen gets no callback (null); otherwise it
                        // gets the remembered one.
                        ParentChildrenUi.ParentChildrenScreen(itemList, inviteScreenContent, suspendAction6, argumentFlag ? null : (Function0) rememberedCallback, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps the slot structure distinct from
                        // the data branch.
                        composer2.startReplaceGroup(458164514);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
