/*
 * Supplies two composable bodies for the wish list screen, picked by switchIndex. Index 0 turns an
 * avatar UUID into observed state from the fragment's avatar cache. Any other index lays out a
 * padded, full-size box and collects the item and wish list flows from the view model. It then
 * shows a progress indicator, a loading view, nothing, or the wish list with its callbacks. When
 * the controller reports a selection, it also maps the list entries to action items and shows an
 * action dialog and a notification bound to the view model's action flow.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class AvatarContentLambda implements Function3 {
    /**
     * 0 selects the avatar body, and every other value selects the wish list body.
     */
    public final int switchIndex;
    public final WishListFragment owner;

    public AvatarContentLambda(WishListFragment wishListFragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = wishListFragment;
    }

    @Override
    public final Object invoke(Object value, Object composerValue, Object changedValue) {
        int index = this.switchIndex;
        WishListFragment wishListFragment = this.owner;
        switch (index) {
            case 0: {
                Uuid uuid = (Uuid) value;
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                // The group opened here is closed before the state is returned, which keeps the
                // composer's group stack balanced.
                composer.startReplaceGroup(-376374333);
                ResourceHolder resourceHolder = wishListFragment.xavatars;
                if (resourceHolder != null) {
                    // The state starts as null until the cache emits for this uuid, and it then
                    // follows the cache's updates.
                    MutableState avatarState = StateCollectors.collectAsState(resourceHolder.cache.observe(uuid), null, composer, 48);
                    composer.endReplaceGroup();
                    return avatarState;
                }
                // Reached when xavatars was never assigned; this path throws instead of returning.
                ErrorHandler.throwUninitializedProperty("xavatars");
                throw null;
            }
            default: {
                PaddingValues quizState = ((WindowInsetsPadding) value).value;
                Composer composer2 = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                // If neither bit in 6 is set, the caller did not report whether the padding
                // changed, so the composer is asked. It records 4 if the padding changed and 2 if
                // it is the same.
                if ((changed & 6) == 0) {
                    changed |= composer2.changed(quizState) ? 4 : 2;
                }
                // shouldExecute is told the inputs may have changed unless the masked bits equal
                // 18, which can only happen when the padding is reported unchanged. The lowest bit
                // is passed as its second argument.
                if (composer2.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The box fills the full width and height left inside the inset padding, and
                    // its children are aligned to the top center.
                    Modifier paddedModifier = Padding.fillWidth(PaddingKt.padding(Modifier.Companion, quizState), 1.0f);
                    LazyValue lazyValue = wishListFragment.viewModelLazy;
                    AlignmentValue alignment = DimensionTokens.TOP_CENTER;
                    Modifier boxModifier = IconLibrary.applyInsets(composer2, Padding.fillHeight(paddedModifier, 1.0f));
                    LayoutMeasurePolicy measurePolicy = ThemeColors.boxMeasurePolicy(alignment, true);
                    long keyHash = composer2.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XORing its two halves; for example,
                    // 0x0000000100000002 gives 3.
                    int keyHashCode = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer2, boxModifier);
                    Layout2.Companion.getClass();
                    composer2.startReusableNode();
                    // A new layout node is created on first composition. On recomposition the
                    // existing node is reused, and only its properties are set again below.
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeLocalProvider.set(ComposeNodes.SET_MEASURE_POLICY, composer2, measurePolicy);
                    ComposeLocalProvider.set(ComposeNodes.SET_LOCALS, composer2, localMap);
                    ComposeLocalProvider.set(ComposeNodes.SET_KEY_HASH, composer2, Integer.valueOf(keyHashCode));
                    ComposeLocalProvider.finishUpdate(composer2);
                    ComposeLocalProvider.set(ComposeNodes.SET_MODIFIER, composer2, materialized);
                    composer2.startReplaceGroup(1468630300);
                    // Until the items flow emits, the result is a LoadingResult with no value.
                    // While that holds and the wish list is present, the loading view is shown.
                    Resource resultHolder2 = (Resource) StateCollectors.collectAsState(((ListMapper) lazyValue.getValue()).itemsFlow, new LoadingResult(null, false), composer2, 48).getValue();
                    // This stays null until the wish list flow emits, and a null list shows the
                    // progress indicator.
                    ListWrapper listWrapper = (ListWrapper) StateCollectors.collectAsState(((ListMapper) lazyValue.getValue()).wishListFlow, null, composer2, 48).getValue();
                    content: {
                        ItemRegistry registry;
                        // With a loaded list and a non-empty registry, only an empty group is
                        // recorded, and control falls through to render the list.
                        if (listWrapper != null && (registry = (ItemRegistry) resultHolder2.valueOrNull()) != null && !registry.isEmpty()) {
                            composer2.startReplaceGroup(1469599266);
                            composer2.endReplaceGroup();
                        } else {
                            // Every path below closes its own group and this outer one before
                            // leaving, so the group stack stays balanced whether it breaks out or
                            // falls through.
                            composer2.startReplaceGroup(1468909268);
                            Modifier emptyModifier = Modifier.Companion;
                            if (listWrapper == null) {
                                composer2.startReplaceGroup(1468938129);
                                Divider.progressIndicator(6, 6, 0L, composer2, Padding.wrapContent(emptyModifier, null, 3));
                                composer2.endReplaceGroup();
                                composer2.endReplaceGroup();
                                break content;
                            }
                            // While items are still loading, the loading view is shown and the
                            // list is not drawn.
                            if (resultHolder2 instanceof LoadingResult) {
                                composer2.startReplaceGroup(1469123106);
                                ResultViews.show((LoadingResult) resultHolder2, Padding.wrapContent(emptyModifier, null, 3), composer2, 48, 0);
                                composer2.endReplaceGroup();
                                composer2.endReplaceGroup();
                                break content;
                            }
                            // An error carrying a HandledError draws nothing. Any other result,
                            // such as an empty registry or an unhandled error, falls through to
                            // the list.
                            if (resultHolder2 instanceof ErrorResult && ((ErrorResult) resultHolder2).error instanceof HandledError) {
                                composer2.startReplaceGroup(1469361651);
                                composer2.endReplaceGroup();
                                composer2.endReplaceGroup();
                                break content;
                            }
                            composer2.startReplaceGroup(1469499074);
                            composer2.endReplaceGroup();
                            composer2.endReplaceGroup();
                        }
                        // Remembered slots are read in a fixed order on each composition.
                        // Composer2.EMPTY marks a slot that has nothing stored yet, and in that
                        // case the value is created and saved.
                        Object factoryValue = composer2.rememberedValue();
                        Object empty = Composer2.EMPTY;
                        if (factoryValue == empty) {
                            factoryValue = DefaultFactories.CONTROLLER_FACTORY;
                            composer2.updateRememberedValue(factoryValue);
                        }
                        // The factory is remembered once, so the same Function0 instance is passed
                        // to the lookup on every recomposition.
                        Controller controller = (Controller) ItemHelpers.lookupByClassName(Controller.class, (Function0) factoryValue, composer2, 48);
                        ItemRegistry itemRegistry = (ItemRegistry) resultHolder2.valueOrNull();
                        if (itemRegistry == null) {
                            // A missing value, as with an error result, is shown as an empty
                            // registry.
                            itemRegistry = ItemRegistries.EMPTY;
                        }
                        boolean fragmentChanged = composer2.changedInstance(wishListFragment);
                        Object firstValue = composer2.rememberedValue();
                        // Both drop callbacks are rebuilt only when the fragment instance changes,
                        // so the list receives the same lambdas across recompositions.
                        if (fragmentChanged || firstValue == empty) {
                            firstValue = new ExecuteDropLambda(wishListFragment, 0);
                            composer2.updateRememberedValue(firstValue);
                        }
                        Function1 bodyCallback = (Function1) firstValue;
                        boolean fragmentChanged2 = composer2.changedInstance(wishListFragment);
                        Object secondValue = composer2.rememberedValue();
                        if (fragmentChanged2 || secondValue == empty) {
                            secondValue = new ExecuteDropLambda(wishListFragment, 1);
                            composer2.updateRememberedValue(secondValue);
                        }
                        Function1 bodyCallback2 = (Function1) secondValue;
                        boolean controllerChanged = composer2.changed(controller);
                        Object flagValue = composer2.rememberedValue();
                        if (controllerChanged || flagValue == empty) {
                            flagValue = new FlagSetter3(controller, 13);
                            composer2.updateRememberedValue(flagValue);
                        }
                        Function0 bodyCallback3 = (Function0) flagValue;
                        // listWrapper is non-null here, because the null case already broke out of
                        // the content block above.
                        ItemList itemList = listWrapper.items;
                        // The selection action is offered only when the wish list has entries;
                        // otherwise null is passed.
                        Function0 selectionCallback = itemList.isNotEmpty() ? bodyCallback3 : null;
                        boolean fragmentChanged3 = composer2.changedInstance(wishListFragment);
                        Object flowValue = composer2.rememberedValue();
                        if (fragmentChanged3 || flowValue == empty) {
                            flowValue = new FlowArray(26, wishListFragment);
                            composer2.updateRememberedValue(flowValue);
                        }
                        WishlistScreens.wishList(itemRegistry, bodyCallback, bodyCallback2, selectionCallback, (Function0) flowValue, null, composer2, 0);
                        // A non-zero selection opens the action dialog section, and zero records
                        // an empty group instead.
                        if (controller.selection() != 0) {
                            composer2.startReplaceGroup(1470654165);
                            Context context = (Context) composer2.consume(AndroidCompositionLocals2.localContext);
                            boolean itemsChanged = composer2.changed(itemList);
                            Object listValue = composer2.rememberedValue();
                            // The mapped list is rebuilt only when itemList changes, and an empty
                            // source reuses the shared empty list.
                            if (itemsChanged || listValue == empty) {
                                if (itemList.isEmpty()) {
                                    listValue = ItemLists.EMPTY;
                                } else {
                                    ItemList mappedList = new ItemList(itemList.size);
                                    // Capacity is grown up front to what the new list holds plus
                                    // every source entry, so the copy loop has room for all of
                                    // them.
                                    int requiredSize = mappedList.size + itemList.size;
                                    Object[] content = mappedList.content;
                                    if (content.length < requiredSize) {
                                        mappedList.resizeStorage(requiredSize, content);
                                    }
                                    Object[] elements = itemList.content;
                                    int count = itemList.size;
                                    for (int position = 0; position < count; position++) {
                                        Args tuple = (Args) elements[position];
                                        // Each entry becomes an action item built from the
                                        // context, the item id, its label and the item title, kept
                                        // in source order.
                                        mappedList.add(ButtonDefaultsC.create(context, tuple.item.id, tuple.label(), tuple.item.title()));
                                    }
                                    listValue = mappedList;
                                }
                                composer2.updateRememberedValue(listValue);
                            }
                            ItemList itemList4 = (ItemList) listValue;
                            MutableState actionState = StateCollectors.collectState(((ListMapper) lazyValue.getValue()).actionFlow, composer2);
                            StateValue stateValue = (StateValue) actionState.getValue();
                            // The confirm and dismiss callbacks depend on both the fragment and
                            // the controller, so a change in either one rebuilds them. The
                            // non-short-circuit | makes both changed checks run every time.
                            boolean confirmChanged = composer2.changedInstance(wishListFragment) | composer2.changed(controller);
                            Object confirmValue = composer2.rememberedValue();
                            if (confirmChanged || confirmValue == empty) {
                                confirmValue = new WishListFragmentLambda3(wishListFragment, controller, 0);
                                composer2.updateRememberedValue(confirmValue);
                            }
                            Function1 bodyCallback4 = (Function1) confirmValue;
                            boolean dismissChanged = composer2.changedInstance(wishListFragment) | composer2.changed(controller);
                            Object dismissValue = composer2.rememberedValue();
                            if (dismissChanged || dismissValue == empty) {
                                dismissValue = new WishListFragmentLambda3(wishListFragment, controller, 1);
                                composer2.updateRememberedValue(dismissValue);
                            }
                            ActionDialogs.show(stateValue, bodyCallback4, (Function1) dismissValue, composer2, 0);
                            // The binder is rebuilt when the action state or the controller
                            // changes. It is then passed to NotificationHelper along with content
                            // built from the mapped list and the same action state.
                            boolean binderChanged = composer2.changed(actionState) | composer2.changed(controller);
                            Object binderValue = composer2.rememberedValue();
                            if (binderChanged || binderValue == empty) {
                                binderValue = new ActionBinder(controller, actionState);
                                composer2.updateRememberedValue(binderValue);
                            }
                            NotificationHelper.show((Function0) binderValue, null, false, ComposeLambdaFactory.composableLambda(1536491800, new ContentLambda(itemList4, wishListFragment, actionState), composer2), composer2, 3072, 6);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1472296514);
                            composer2.endReplaceGroup();
                        }
                    }
                    // Closes the group opened before the flows were collected, then the layout
                    // node started above.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    // Skipping leaves the previous layout and its children untouched.
                    composer2.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
