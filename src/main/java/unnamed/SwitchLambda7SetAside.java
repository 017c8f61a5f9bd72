/*
 * Copies one SwitchLambda7's three fields and runs the two-argument body that its switchId
 * selects. Each case casts capturedA and capturedB to the values that body captured and casts arg1
 * and arg2 to its call arguments. Some cases call a composable again with fixed changed flags.
 * Others check the incoming flags with shouldExecute and then either emit layout nodes or skip the
 * group. The remaining cases fill an alert dialog, build a Bundle, open an editor, launch a
 * coroutine, and add, remove or reorder wishlist items.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.garvivel.android.messenger.R;
import java.util.Arrays;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.fragment.app.FragmentActivity;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/*
 * SwitchLambda7's set-aside kinds, set aside; their lines stand here unchanged,
 * and this file stays out of the build. SwitchLambda7 is R8's merge of many small Compose
 * restart/content lambdas. Files create it with kinds 6 (PlatformTextFactory) and 11 (MediaHelpers)
 * only. Nothing creates the kinds below, and each needs more than small mends:
 *  0  ComposeUtils.SchoolItem(ApiSchool, Modifier, Composer, int): no such member
 *  1  di8, d4b, p3b, wef, ic9, g4b: missing (navigation's saved-state bundle internals)
 *  2  ChildWishlistDetailFragment.Content(BooleanSupplier, Composer, int): no such member
 *  3  ResourceUtils.getDrawable(FragmentActivity, int), .title: no such members; DialogButtonLambda missing
 *  4  zlc; 5 bmc: missing
 *  7  evc, SelectionHandle, Editor, ow8: missing
 *  8  s99, qc3, uyc, kvb.b(...): missing
 *  9  cf8, CapturedStateLambda, sfb: missing
 *  10 VoipAnimationFragment.getLifecycle(): not a Fragment here
 *  12 ie8, ue8, WishlistEditorState, WishListEditorFragment.o()/viewModelLazy: missing
 *  13 ie8, w97, i66, cf8: missing
 *  the former default body: f4c, cf8, ie8: missing
 * SwitchLambda7.invoke now throws IllegalStateException for these kinds.
 */
final class SwitchLambda7SetAside {
    /**
     * Chooses the branch of invoke; a value with no case of its own falls into the default branch.
     */
    final int switchId;
    /**
     * Its runtime type depends on switchId, and each case casts it to the type that case expects,
     * so a mismatched kind fails with ClassCastException.
     */
    final Object capturedA;
    final Object capturedB;

    /**
     * Reads only the three fields of self, so later changes to self's fields are not seen here.
     */
    SwitchLambda7SetAside(SwitchLambda7 self) {
        this.switchId = self.switchId;
        this.capturedA = self.capturedA;
        this.capturedB = self.capturedB;
    }

    /**
     * The meaning of arg1 and arg2 changes per case. Case 1 returns the Bundle it builds, the
     * rarity failure in case 12 returns null, and every other path returns Unit.INSTANCE.
     */
    final Object invoke(Object arg1, Object arg2) {
        switch(switchId) {
            // This is a restart body: the incoming flags must be a non-null Integer, but their
            // value is ignored and a fixed 49 is passed through updateChangedFlags instead.
            case 0:
                ApiSchool o = (ApiSchool) capturedA;
                final Modifier modifier = (Modifier) capturedB;
                final Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeUtils.SchoolItem(o, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                final di8 bundleHolder = (di8) capturedA;
                final d4b configHolder = (d4b) capturedB;
                final p3b args = (p3b) arg1;
                arg2.getClass();
                configHolder.getClass();
                // The array handed to wef.c is always empty, because Arrays.copyOf copies a
                // zero-length array to length 0.
                Bundle bundle = wef.c(Arrays.copyOf(new ic9[0], 0));
                new g4b(bundle, configHolder).h(bundleHolder, arg2);
                // Unlike the other cases, this one returns the Bundle, after g4b.h has been called
                // with it.
                return bundle;
            case 2:
                final ChildWishlistDetailFragment a5 = (ChildWishlistDetailFragment) capturedA;
                final BooleanSupplier e = (BooleanSupplier) capturedB;
                Composer c = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Same restart pattern as case 0, but the fixed flags value is 1.
                a5.Content(e, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                final ApiError2 error = (ApiError2) capturedA;
                final String string = (String) capturedB;
                final FragmentActivity ctx = (FragmentActivity) arg1;
                final DialogViewBinder $this$createAlertDialog = (DialogViewBinder) arg2;
                ctx.getClass();
                $this$createAlertDialog.getClass();
                // The dialog is filled in order: warning icon, the error's title, the captured
                // string as the message, and an OK button built with DialogButtonLambda kind 13.
                $this$createAlertDialog.setIcon(ResourceUtils.getDrawable(ctx, R.drawable.ic_dialog_warning), null, 0);
                $this$createAlertDialog.setTitle(error.title);
                $this$createAlertDialog.setMessage(string);
                $this$createAlertDialog.setPositiveButton(R.string.ok, new DialogButtonLambda(13), false);
                return Unit.INSTANCE;
            case 4: {
                final Function3 f = (Function3) capturedA;
                zlc composable = (zlc) capturedB;
                final Composer composer2 = (Composer) arg1;
                int i = ((Integer) arg2).intValue();
                // The body runs unless the low two bits of i equal 2 and the composer allows
                // skipping. For example, i = 6 gives 6 & 3 = 2, so skipping is allowed; i = 3
                // gives 3, so the body runs.
                if (composer2.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
                    f.f(composable, composer2, 6);
                } else {
                    // When skipped, nothing is emitted, and skipToGroupEnd moves past the group's
                    // previous content so the slot table stays aligned.
                    composer2.skipToGroupEnd();

                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Function3 factory;
                final bmc menuEffectsDrawable = (bmc) capturedB;
                factory = (Function3) capturedA;
                final Composer composer3 = (Composer) arg1;
                int i = ((Integer) arg2).intValue();
                if (composer3.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
                    // Same skip check as case 4; the captured factory is called with the captured
                    // value and flags 6.
                    factory.f(menuEffectsDrawable, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();

                }
                return Unit.INSTANCE;
            }
            case 7:
                SelectionHandle handle = (SelectionHandle) capturedA;
                final CoroutineScope coroutineScope = (CoroutineScope) capturedB;
                Editor editor = (Editor) arg1;
                final Context context = (Context) arg2;
                // These values are read from handle before the editor opens; a null user data
                // gives a null title.
                final boolean enableCloseButton = handle.isCloseButtonEnabled();
                final Text2 userData = handle.getUserData();
                final String title = userData != null ? userData.title : null;
                final evc duration = handle.offset;
                evc sideEffect4 = null;
                // With no offset, rect stays null. Otherwise the packed long is split into its
                // high and low 32 bits. For example, 0x0000000A00000014 gives 10 and 20, and each
                // half goes through g0 before vt6.e combines them.
                if (duration != null) {
                    long packed = duration.a;
                    ow8 navigator = handle.density;
                    sideEffect4 = new evc(vt6.e(navigator.g0((int) (packed >> 32)), navigator.g0((int) (packed & 0xFFFFFFFFL))));
                }
                final evc rect = sideEffect4;
                // The SelectionCallback captures handle, the scope and the context, so it can act
                // on them after open returns.
                ReceiverEffectHelper.open(editor, context, enableCloseButton, title, rect, handle.onClose, new SelectionCallback(handle, coroutineScope, 0, context));
                return Unit.INSTANCE;
            case 8: {
                s99 current = (s99) capturedA;
                final qc3 composableLambda = (qc3) capturedB;
                final Composer composer5 = (Composer) arg1;
                int i = ((Integer) arg2).intValue();
                if (composer5.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
                    float height = uyc.a;
                    // The row's modifier is built from the Modifier.Companion chain through kvb.b
                    // and fgf.g with the captured s99; the node is centred vertically and uses
                    // kxa.d as its arrangement.
                    final Modifier current2 = kvb.b(Modifier.Companion, 0.0F, 40.0F, 1);
                    Modifier modifier2 = fgf.g(current2, current);
                    Alignment.Vertical vbias = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(kxa.d, vbias, composer5, 54);
                    long currentCompositeKeyHash = composer5.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR of its two halves. For example,
                    // 0x0000000500000003 becomes 5 ^ 3 = 6.
                    int dimension = (int)(currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    CompositionLocalMap eyeballHeight = composer5.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ModifierMaterializer.materialize(composer5, modifier2);
                    ComposeUiNode.Companion.getClass();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node in this slot is reused. The setters must then run in this
                    // order: measure policy, locals, key hash, reconcile, modifier.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer5, rowMeasurePolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer5, eyeballHeight);
                    NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer5, (Object)dimension);
                    NodeUpdater.reconcile(composer5);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer5, modifier3);
                    // The content runs inside the node, with RowScopeInstance as its receiver and
                    // flags 6. endNode must follow to close the node that startReusableNode
                    // opened.
                    composableLambda.f(RowScopeInstance.INSTANCE, composer5, 6);
                    composer5.endNode();

                } else {
                    composer5.skipToGroupEnd();

                }
                return Unit.INSTANCE;
            }
            case 9: {
                final cf8 isAccountActive = (cf8) capturedA;
                final Function2 content3 = (Function2) capturedB;
                final Composer composer6 = (Composer) arg1;
                int i = ((Integer) arg2).intValue();
                if (composer6.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
                    Object remembered;
                    // The CapturedStateLambda is built only on first composition, while the slot
                    // still holds the empty marker; later recompositions reuse the same instance.
                    if ((remembered = composer6.rememberedValue()) == Composer.Companion.getEmpty()) {
                        remembered = new CapturedStateLambda(isAccountActive, 16);
                        composer6.updateRememberedValue(remembered);

                    }
                    final Modifier activeAccountDot = sfb.g(Modifier.Companion, (Function1) remembered);
                    // The box aligns its children top-start and does not pass its minimum
                    // constraints on to them.
                    MeasurePolicy rowMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    long currentCompositeKeyHash2 = composer6.getCompositeKeyHashCode();
                    int dimension2 = (int)(currentCompositeKeyHash2 ^ (currentCompositeKeyHash2 >>> 32));
                    final CompositionLocalMap eyeballHeight2 = composer6.getCurrentCompositionLocalMap();
                    final Modifier modifier4 = ModifierMaterializer.materialize(composer6, activeAccountDot);
                    ComposeUiNode.Companion.getClass();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer6, rowMeasurePolicy2);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer6, eyeballHeight2);
                    NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer6, (Object)dimension2);
                    NodeUpdater.reconcile(composer6);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer6, modifier4);
                    // Unlike case 8's content, this one gets no scope receiver and flags 0.
                    content3.invoke(composer6, 0);
                    composer6.endNode();

                } else {
                    composer6.skipToGroupEnd();

                }
                return Unit.INSTANCE;
            }
            case 10:
                final VoipAnimationFragment fragment = (VoipAnimationFragment) capturedA;
                final CallState callState = (CallState) capturedB;
                final ContextHolder currentCameraId = (ContextHolder) arg1;
                final Uuid uuid = (Uuid) arg2;
                // Both arguments must be non-null, because getClass throws on null.
                currentCameraId.getClass();
                uuid.getClass();
                // The coroutine runs in the fragment lifecycle's scope. Mask 3 leaves the context
                // and the start mode at their defaults, and CallSessionLambda kind 8 carries the
                // fragment, the call state, the holder and the uuid.
                BuildersKt.launch$default(LifecycleKt.getCoroutineScope(fragment.getLifecycle()), null, null, new CallSessionLambda(fragment, callState, currentCameraId, uuid, null, 8), 3, null);
                return Unit.INSTANCE;
            case 12:
                final WishListEditorFragment fragment2 = (WishListEditorFragment) capturedA;
                final WishlistEditorState state = (WishlistEditorState) capturedB;
                final WishlistItem edit = (WishlistItem) arg1;
                final boolean checked = (boolean) arg2;
                edit.getClass();
                final CatalogItem item2 = edit.item;
                Rarity rarity1 = item2.rarity;

                // A true checked adds the item under its rarity; false removes it.
                if(checked){
                    ie8 currentList;
                    ue8 catalog = state.wishlistByRarity;
                    ve8 filter = state.ownedIds;
                    String productId = item2.id;
                    // The owned check and the limit check read the captured state, while the write
                    // path below reads the view model's current selection value.
                    boolean isOwned = filter.d(new ItemKey2(productId));
                    // With no list stored for the rarity, qv8.b stands in for it.
                    if((currentList = (ie8)catalog.h((Object)rarity1)) == null){
                        currentList = qv8.b;
                        currentList.getClass();
                    }

                    // An owned item only shows a snackbar, and the selection is not changed.
                    if(isOwned){
                        int resId = R.string.wishlist_editor_already_owned;
                        ErrorSnackbar.show(fragment2.o(), resId);

                    } else {
                        // When currentList.b is 5 or more, a snackbar is shown instead of adding.
                        // The text is chosen by rarity ordinal: 0 gives common, 1 rare and 2
                        // legendary. Any other ordinal calls IllegalStateHelper.fail and returns
                        // null.
                        if(currentList.b >= 5){
                            int listFullResId;
                            int ordinal;
                            if((ordinal = rarity1.ordinal()) != 0){
                                if(ordinal != 1){
                                    if(ordinal != 2){
                                        IllegalStateHelper.fail();
                                        return null;
                                    }
                                    listFullResId = R.string.wishlist_editor_list_full_legendary;
                                } else {
                                    listFullResId = R.string.wishlist_editor_list_full_rare;
                                }
                            } else {
                                listFullResId = R.string.wishlist_editor_list_full_common;
                            }
                            ErrorSnackbar.show(fragment2.o(), listFullResId);
                        } else {
                            // Edits are made on state2, a new ue8, never through calls on
                            // settingsState, and state2 then becomes the flow's value.
                            SettingsViewModel viewModel2 = (SettingsViewModel)fragment2.viewModelLazy.getValue();
                            MutableStateFlow stateFlow = viewModel2.selection;
                            ue8 settingsState = (ue8)stateFlow.getValue();
                            long[] bruceOffsets = j5b.a;
                            settingsState.getClass();
                            ue8 state2 = new ue8(settingsState.e);
                            state2.m(settingsState);
                            ie8 retrievedState = (ie8)state2.h((Object)rarity1);
                            // A rarity with no list gets qv8.d(edit). Otherwise a new ie8 is built
                            // with capacity argument b + 1, filled from the old list, given the
                            // item, and stored under the rarity.
                            if(retrievedState == null){
                                state2.p((Object)rarity1, qv8.d(edit));

                            } else {
                                ie8 newState = new ie8(retrievedState.b + 1);
                                newState.n(retrievedState);
                                newState.b(edit);
                                state2.p((Object)rarity1, newState);
                            }
                            stateFlow.setValue(state2);
                        }
                    }
                } else {
                    SettingsViewModel viewModel3 = (SettingsViewModel)fragment2.viewModelLazy.getValue();
                    MutableStateFlow stateFlow2 = viewModel3.selection;
                    ue8 settingsState2 = (ue8)stateFlow2.getValue();
                    long[] buff = j5b.a;
                    settingsState2.getClass();
                    ue8 mutableSettingsState = new ue8(settingsState2.e);
                    mutableSettingsState.m(settingsState2);
                    ie8 currentRarityState = (ie8)mutableSettingsState.h((Object)rarity1);
                    // The flow is written only when a list exists and newRarityState.o(edit)
                    // returns true. If k() is then true, the rarity key is dropped with n;
                    // otherwise the edited list replaces the old one.
                    if(currentRarityState != null){
                        ie8 newRarityState = new ie8(currentRarityState.b);
                        newRarityState.n(currentRarityState);
                        if(newRarityState.o(edit)){
                            if(newRarityState.k()){
                                mutableSettingsState.n((Object)rarity1);

                            } else {
                                mutableSettingsState.p((Object)rarity1, newRarityState);
                            }
                            stateFlow2.setValue(mutableSettingsState);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 13:
                final i66 finishCallback = (i66) capturedA;
                final cf8 itemPositions = (cf8) capturedB;
                final w97 fromItem = (w97) arg1;
                final w97 toItem = (w97) arg2;
                fromItem.getClass();
                toItem.getClass();
                // Each getValue call reads the holder again. The first scan finds the slot whose
                // item id equals fromItem.k, and a full pass with no match sets fromIndex to -1.
                ie8 settingsState3 = (ie8)itemPositions.getValue();
                Object[] fromPositions = settingsState3.a;
                int size = settingsState3.b;
                int notFound = -1;
                int fromIndex = 0;
                while(fromIndex < size){
                    Object obj2 = fromPositions[fromIndex];
                    if(Intrinsics.areEqual(((WishlistItem)obj2).item.id, fromItem.k)){
                        break;

                    }
                    fromIndex += 1;
                }
                if(fromIndex == size){
                    fromIndex = notFound;

                }
                settingsState3 = (ie8)itemPositions.getValue();
                fromPositions = settingsState3.a;
                size = settingsState3.b;
                // Same search for toItem.k; toIndex keeps -1 when nothing matches.
                int toIndex = -1;
                for (int index = 0; index < size; index++) {
                    if(Intrinsics.areEqual(((WishlistItem)fromPositions[index]).item.id, toItem.k)){
                        toIndex = index;
                        break;
                    }
                }
                settingsState3 = (ie8)itemPositions.getValue();
                settingsState3.getClass();
                // The move happens on itemList, a new ie8 filled from the current value. For
                // example, ids [a, b, c] moving b onto c give fromIndex 1 and toIndex 2, so the
                // element from p(1) is handed to a(2, ...). The copy is then written back.
                ie8 itemList = new ie8(settingsState3.b);
                itemList.n(settingsState3);
                Object removedItem = itemList.p(fromIndex);
                itemList.a(toIndex, removedItem);
                itemPositions.setValue(itemList);
                // The finish callback is told MOVE only after the new list has been stored.
                finishCallback.a(loa.MOVE);
                return Unit.INSTANCE;
            default:
                // Both arguments are unboxed as ints. The callback runs only when they differ, so
                // (3, 3) does nothing and (3, 4) passes the holder's current value.
                final Function1 callback = (Function1) capturedA;
                final f4c $strongDisks = (cf8) capturedB;
                final int int1 = (int) arg1;
                final int int2 = (int) arg2;
                if(int1 != int2){
                    callback.invoke((ie8)$strongDisks.getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
