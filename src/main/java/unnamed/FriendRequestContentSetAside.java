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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * FriendRequestContent's kinds 0-4, its default branch (any other kind) and its (String, Object, Object, Object, SwitchTarget, Modifier,
 * int, int) constructor, set aside: this file stays out of the build (not in build/sources.txt).
 * FriendRequestContent is R8's merge of small composable lambdas; app code creates kind 5 only
 * (SuggestionDialogFragment). Nothing creates kinds 0-4 (grep of "FriendRequestContent(" over src
 * and stubs, Java and Kotlin: kind 3's only creator is ComposeContentSetAside, itself out of the
 * build; the kind-4 constructor has no caller; no creator passes a kind above 5), and no file calls the SwitchTarget constructor.
 * Each needs classes or members whose content nothing shows: 0 a showProfileCard form
 * ProfileComposables lacks; 1 MatchHolder, ContactAction, GenderStrings, InfoBanner, BannerKind,
 * CircleStyle, InviteItemBox, InlineChecks; 2 a newChildrenDialog form ParentWelcomeScreensKt
 * lacks; 3 NumberField, BotManager, ProtoStateHelper, PhoneSuggestionHandler, ValidationField,
 * ConfirmDialogs; 4 ViewModelBundle, UuidFlowQuery, OrderDetails, WishlistLine, LineState,
 * SelectableState, ProductId, CloseSessionAction, Spacings; default ContentBlock, ValueReader, StateReader, Gestures, NodeHashSetter and a
 * pointerModifier form SizeModifiers lacks; the constructor SwitchTarget. The lines
 * below are FriendRequestContent's own, unchanged; FriendRequestContent throws
 * IllegalStateException for every kind but 5.
 */
final class FriendRequestContentSetAside {
    private FriendRequestContentSetAside() {
    }

    // The set-aside branches of public final Object invoke(Object flags, Object arg1).
    static Object invokeSetAsideKinds(FriendRequestContent friendRequestContent, Object flags, Object arg1) {
        switch (i0) {
            case 0:
                String str = (String) obj6;
                ChildInfo2 childInfo = (ChildInfo2) obj5;
                ExpandedState expandedState = (ExpandedState) obj4;
                ItemList itemList = (ItemList) obj3;
                ComposableLambdaBody composableLambdaBody = (ComposableLambdaBody) obj2;
                Modifier modifier2 = (Modifier) obj;
                Composer composer = (Composer) flags;
                ((Integer) arg1).getClass();
                ProfileComposables.showProfileCard(str, childInfo, expandedState, itemList, composableLambdaBody, modifier2, composer, ChangedFlags.bitsFor(1));
                break;
            case 1:
                Composer composer2 = (Composer) flags;
                MatchHolder matchHolder = (MatchHolder) obj6;
                State valueState = (MutableState) obj5;
                CallTracker callTracker = (CallTracker) obj4;
                CallTracker callTracker2 = (CallTracker) obj3;
                ContactAction contactAction = (ContactAction) obj2;
                MutableState valueState2 = (MutableState) obj;
                int intValue = (Integer) arg1;
                // Bit 0 of the flags forces execution and (flags & 3) == 2 means nothing changed,
                // so the body may be skipped; the else branch must then call skipToGroupEnd to
                // keep the group structure balanced.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Gender gender = matchHolder.contact.gender;
                    FriendRequestData friendRequestData = matchHolder.request;
                    ItemSlugValue itemSlugValue = friendRequestData.origin;
                    int i;
                    // A null origin maps to -1 and shares case 7 with no banner text; any ordinal
                    // outside the table is treated as unreachable and returns null instead of
                    // Unit.
                    switch (itemSlugValue == null ? -1 : OriginSwitchMap.$SwitchMap$unnamed$ItemSlugValue[itemSlugValue.ordinal()]) {
                        case -1:
                        case 7:
                            i = 0;
                            break;
                        case 1:
                            // Objects3.isEqual against Boolean.TRUE treats a null byPhone the same
                            // as false, so a missing flag picks the id-based invite text.
                            if (!Objects3.isEqual(friendRequestData.byPhone, Boolean.TRUE)) {
                                i = R.string.msg_friend_request_origin_invite_by_garvivel_id;
                                break;
                            } else {
                                i = R.string.msg_friend_request_origin_invite_by_phone;
                                break;
                            }
                        case 2:
                            i = R.string.msg_friend_request_origin_link;
                            break;
                        case 3:
                            i = R.string.msg_friend_request_origin_contacts;
                            break;
                        case 4:
                            i = R.string.msg_friend_request_origin_suggestion;
                            break;
                        case 5:
                            i = R.string.msg_friend_request_origin_group;
                            break;
                        case 6:
                            i = R.string.msg_friend_request_origin_classroom;
                            break;
                        default:
                            IllegalStateHelper.unreachable();
                            return null;
                    }
                    String originText;
                    // Both branches open and close a group with distinct keys so the slot table
                    // keeps a stable shape whether or not the origin text is shown; removing the
                    // empty branch would shift later groups between recompositions.
                    if (i != 0) {
                        composer2.startReplaceGroup(-915286309);
                        originText = GenderStrings.genderString(gender, i, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1690928478);
                        composer2.endReplaceGroup();
                        originText = null;
                    }
                    Modifier modifier3 = Modifier.Companion;
                    if (originText != null) {
                        composer2.startReplaceGroup(-1356907276);
                        Modifier modifier2TopPadding = PaddingCalculator.paddingWithMask(modifier3, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        // readFloatSetting opens a group that the caller must close; the endGroup
                        // right after it pairs with that group, not with the one started above.
                        float fBannerSpacing = CameraHelpers.readFloatSetting(427882619, 427885958, composer2, composer2, false);
                        composer2.endReplaceGroup();
                        Modifier modifier2BannerPadding = PaddingCalculator.paddingHorizontal(modifier2TopPadding, fBannerSpacing, 0.0f);
                        InfoBanner.show(BannerKind.Info, originText, modifier2BannerPadding, null, composer2, 6, 8);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1356668948);
                        composer2.endReplaceGroup();
                    }
                    // The same open-then-close pairing applies here: the endGroup on the following
                    // lines closes the group opened inside readFloatSetting.
                    Dividers.horizontalDivider(PaddingCalculator.paddingVertical(modifier3, 0.0f, 8.0f, 1), 0.0f, 0L, composer2, 6, 6);
                    float fReadFloatSetting = CameraHelpers.readFloatSetting(427882619, 427885958, composer2, composer2, false);
                    composer2.endReplaceGroup();
                    Modifier modifier2PaddingHorizontal = PaddingCalculator.paddingHorizontal(modifier3, fReadFloatSetting, 0.0f);
                    CircleStyle circleStyle = new CircleStyle(12.0f, new ThrowHelper());
                    InviteItemBox inviteItemBoxRememberCachedStyle = StyleCache.rememberCachedStyle(circleStyle, DimensionTokens.HORIZONTAL_START, composer2, 6);
                    long keyHash = composer2.getCompositeKeyHashCode();
                    // The 64-bit composite key hash is folded into an int by XOR of its high and
                    // low halves; for example 0x0000000100000002 folds to 3.
                    int foldedKeyHash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localDensityHelper = composer2.getCurrentCompositionLocalMap();
                    Modifier composeModifier2MaterializeModifier = ComposeNode.materialize(composer2, modifier2PaddingHorizontal);
                    Layout2.CONSTRUCTOR.getClass();
                    composer2.startReusableNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused and only changed properties are pushed below.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer2, inviteItemBoxRememberCachedStyle);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCAL_MAP, composer2, localDensityHelper);
                    Integer numValueOf = Integer.valueOf(foldedKeyHash);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer2, numValueOf);
                    PainterHelpers.rememberInit(composer2);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer2, composeModifier2MaterializeModifier);
                    String strLoadString = ResourceUtils.loadString(R.string.friend_request_decline, composer2);
                    // Decline stays enabled until the request state becomes Loading (in progress), while
                    // accept is flagged by the opposite test, so the two buttons always have
                    // opposite values for that argument.
                    boolean z = !((RequestState) valueState.getValue() instanceof Loading);
                    // The weight guard can never fire because the weight is the constant 1.0, and
                    // the Float.MAX_VALUE clamp below likewise always yields 1.0.
                    if (!(1.0F > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    Buttons.secondaryButton(strLoadString, new FlagSetter2(callTracker, 4), weight, z, composer2, 0, 8);
                    Context context = (Context) composer2.consume(ResourcesKey.LOCAL_CONTEXT);
                    String strLoadString2 = ResourceUtils.loadString(R.string.friend_request_accept, composer2);
                    boolean z2 = (RequestState) valueState.getValue() instanceof Loading;
                    float weightValue = 1.0F;
                    if (!(1.0F > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight2 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                    Buttons.primaryButton(strLoadString2, new MultiTask(context, callTracker2, 9, contactAction, valueState2), z2, weight2, false, composer2, 0, 16);
                    // This endGroup(true) closes the node group opened by startReusableNode.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                ((Integer) arg1).getClass();
                ParentWelcomeScreensKt.newChildrenDialog((String) obj6, (String) obj5, (State) obj4, (Function0) obj3, (Function0) obj2, (Modifier) obj, (Composer) flags, ChangedFlags.bitsFor(1));
                break;
            case 3:
                NumberField numberField = (NumberField) obj6;
                MutableState mutableState = (MutableState) obj5;
                Resources resources = (Resources) obj4;
                ComposeOnboardingFragment composeOnboardingFragment = (ComposeOnboardingFragment) obj3;
                BotUserRecord botUserRecord = (BotUserRecord) obj2;
                State valueState3 = (MutableState) obj;
                Composer composer4 = (Composer) flags;
                int intValue2 = (Integer) arg1;
                if (composer4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Object objRememberedValue = composer4.rememberedValue();
                    // The flow is built once per composition slot; rebuilding it on every
                    // recomposition would restart collection each time.
                    if (objRememberedValue == composerEmptyObj) {
                        BotManager botManager = composeOnboardingFragment.botManager;
                        // A null botManager means the fragment field was never set, and
                        // throwUninitialized throws before observeBot is reached.
                        if (botManager == null) {
                            Objects3.throwUninitialized("botManager");
                            throw null;
                        }
                        objRememberedValue = botManager.observeBot(botUserRecord.id);
                        composer4.updateRememberedValue(objRememberedValue);
                    }
                    MutableState mutableStateCollectAsStateWithLifecycle = ProtoStateHelper.collectAsStateWithLifecycle((Flow) objRememberedValue, null, composer4, 48);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (objRememberedValue2 == composerEmptyObj) {
                        objRememberedValue2 = (KeyedMarker) ((ViewModelHolder) composeOnboardingFragment.viewModelOwner.getValue()).lazyValue.getValue();
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    MutableState valueStateCollectAsStateWithLifecycle = ProtoStateHelper.collectStateWithLifecycle((KeyedMarker) objRememberedValue2, null, composer4, 48);
                    boolean z3 = (RequestState) valueState3.getValue() instanceof Loading;
                    String enteredText = (String) mutableState.getValue();
                    // The suggestion handler is rebuilt when the field, the text state or the
                    // Resources instance changes, so it never holds a stale reference to any of
                    // them.
                    boolean zChanged = composer4.changed(numberField) | composer4.changed(mutableState) | composer4.changedInstance(resources);
                    Object objRememberedValue3 = composer4.rememberedValue();
                    if (zChanged || objRememberedValue3 == composerEmptyObj) {
                        objRememberedValue3 = new PhoneSuggestionHandler(numberField, resources, mutableState, 1);
                        composer4.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 suggestionCallback = (Function0) objRememberedValue3;
                    boolean zChangedInstance = composer4.changedInstance(composeOnboardingFragment) | composer4.changed(mutableState);
                    Object objRememberedValue4 = composer4.rememberedValue();
                    if (zChangedInstance || objRememberedValue4 == composerEmptyObj) {
                        objRememberedValue4 = new SwitchInvokable(14, composeOnboardingFragment, mutableState);
                        composer4.updateRememberedValue(objRememberedValue4);
                    }
                    ValidationField.render(numberField, mutableStateCollectAsStateWithLifecycle, valueStateCollectAsStateWithLifecycle, z3, enteredText, suggestionCallback, (Function1) objRememberedValue4, null, composer4, 0);
                    Object objRememberedValue5 = composer4.rememberedValue();
                    if (objRememberedValue5 == composerEmptyObj) {
                        objRememberedValue5 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                        composer4.updateRememberedValue(objRememberedValue5);
                    }
                    MutableIntState mutableIntState = (MutableIntState) objRememberedValue5;
                    // The confirm dialog is shown only while the counter state is still 0 and the
                    // field already holds text; an empty field or a nonzero counter takes the
                    // empty group.
                    if (mutableIntState.getValue() != 0 || numberField.text().length() <= 0) {
                        composer4.startReplaceGroup(1566756662);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1566566384);
                        boolean zChangedInstance2 = composer4.changedInstance(composeOnboardingFragment);
                        Object objRememberedValue6 = composer4.rememberedValue();
                        if (zChangedInstance2 || objRememberedValue6 == composerEmptyObj) {
                            objRememberedValue6 = new DispatchTask3(25, composeOnboardingFragment, mutableIntState);
                            composer4.updateRememberedValue(objRememberedValue6);
                        }
                        ConfirmDialogs.showConfirm((Function0) objRememberedValue6, composer4);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 4:
                Uuid uuid = (Uuid) obj6;
                ChildWishlistDetailFragment childWishlistDetailFragment = (ChildWishlistDetailFragment) obj5;
                ItemList itemList2 = (ItemList) obj3;
                Catalog2 catalog2 = (Catalog2) obj4;
                Activity activity = (Activity) obj2;
                MutableState mutableState3 = (MutableState) obj;
                Composer composer5 = (Composer) flags;
                int intValue3 = (Integer) arg1;
                if (composer5.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    boolean uuidChanged = composer5.changed(uuid);
                    Object objZueq = composer5.rememberedValue();
                    // The order flow is rebuilt whenever the uuid changes, so switching wishlists
                    // never shows the previous order.
                    if (uuidChanged || objZueq == composerEmptyObj) {
                        ViewModelBundle viewModel = childWishlistDetailFragment.getViewModel();
                        AvatarRepository avatarRepository = viewModel.avatarRepository;
                        avatarRepository.getClass();
                        DbOpener dbOpener = avatarRepository.databaseHolder;
                        Flow orderFlow;
                        // With the database already open, a Room flow watching both order tables
                        // is used; otherwise a deferred query waits for the opener before reading.
                        if (dbOpener.dbOpened) {
                            OrderFlagsDao orderFlagsDao = ((XavatarDatabase) dbOpener.getDb()).orderFlagsDao();
                            orderFlow = RoomFlows.createFlow(orderFlagsDao.db, true, new String[]{"OrderItemWithFlags", "OrderWithFlags"},
                                    new SwitchInvokable(6, uuid, orderFlagsDao));
                        } else {
                            UuidFlowQuery uuidFlowQuery = new UuidFlowQuery(dbOpener, null, uuid, 13);
                            orderFlow = new SuspendDispatcher(11, uuidFlowQuery);
                        }
                        SuspendDispatcher2 suspendDispatcher2 = new SuspendDispatcher2(orderFlow, 15);
                        AvatarStateFlow avatarStateFlow = viewModel.viewState.avatarState;
                        RetryPolicy retryPolicy = new RetryPolicy(3, 9, null);
                        SuspendFlowSink suspendFlowSink = new SuspendFlowSink(suspendDispatcher2, avatarStateFlow, retryPolicy, 1);
                        composer5.updateRememberedValue(suspendFlowSink);
                        objZueq = suspendFlowSink;
                    }
                    OrderDetails orderDetails = (OrderDetails) ProtoStateHelper.collectAsStateWithLifecycle((Flow) objZueq, null, composer5, 48).getValue();
                    // A null value means the order is not loaded yet, so a loading indicator is
                    // shown in its own group instead of the details.
                    if (orderDetails == null) {
                        composer5.startReplaceGroup(-115535609);
                        LoadingIndicator.render(0, 7, 0L, composer5, null);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-115423978);
                        String parentName = childWishlistDetailFragment.getViewModel().title;
                        ItemList itemList3 = orderDetails.items;
                        // Ids of the lines that are currently selected.
                        ItemList addedItems;
                        // An empty source list reuses the shared empty list instead of allocating
                        // one.
                        if (itemList2.isEmpty()) {
                            addedItems = ItemLists.EMPTY;
                            addedItems.getClass();
                        } else {
                            addedItems = new ItemList(itemList2.size);
                            // The new list starts with size 0, so the required capacity equals the
                            // source size; storage grows only if the initial array is smaller.
                            int requiredSize = addedItems.size + itemList2.size;
                            Object[] storage = addedItems.content;
                            if (storage.length < requiredSize) {
                                addedItems.resizeStorage(requiredSize, storage);
                            }
                            Object[] lines = itemList2.content;
                            int lineCount = itemList2.size;
                            for (int index = 0; index < lineCount; index++) {
                                WishlistLine line = (WishlistLine) lines[index];
                                LineState lineState = line.state;
                                String productIdText;
                                // Only lines whose state is a selected SelectableState contribute
                                // an id; all other lines are skipped, so the result can be shorter
                                // than the source.
                                if (lineState instanceof SelectableState && ((SelectableState) lineState).selected) {
                                    productIdText = line.product.ref.id;
                                } else {
                                    productIdText = null;
                                }
                                ProductId productId;
                                if (productIdText != null) {
                                    productId = new ProductId(productIdText);
                                } else {
                                    productId = null;
                                }
                                if (productId != null) {
                                    addedItems.add(productId);
                                }
                            }
                        }
                        String str2 = (String) catalog2.lookup("item.pack_15");
                        // A missing catalog entry becomes an empty label so showItems never
                        // receives null.
                        String packLabel = str2 == null ? "" : str2;
                        boolean zChangedInstance3 = composer5.changedInstance(childWishlistDetailFragment) | composer5.changedInstance(activity) | composer5.changedInstance(uuid) | composer5.changed(mutableState3);
                        Object objRememberedValue8 = composer5.rememberedValue();
                        if (zChangedInstance3 || objRememberedValue8 == composerEmptyObj) {
                            objRememberedValue8 = new MultiTask(childWishlistDetailFragment, activity, 15, uuid, mutableState3);
                            composer5.updateRememberedValue(objRememberedValue8);
                        }
                        Function0 callback2 = (Function0) objRememberedValue8;
                        boolean zChangedInstance4 = composer5.changedInstance(childWishlistDetailFragment) | composer5.changedInstance(uuid) | composer5.changed(mutableState3);
                        Object objRememberedValue10 = composer5.rememberedValue();
                        if (zChangedInstance4 || objRememberedValue10 == composerEmptyObj) {
                            objRememberedValue10 = new CloseSessionAction(childWishlistDetailFragment, uuid, mutableState3, 1);
                            composer5.updateRememberedValue(objRememberedValue10);
                        }
                        Function0 callback3 = (Function0) objRememberedValue10;
                        SpacingProvider spacingProvider = Spacings.current(composer5);
                        // These empty groups keep the slot-table layout fixed around the spacing
                        // lookup; dropping them would change group positions between compositions.
                        composer5.startReplaceGroup(-1698062354);
                        composer5.endReplaceGroup();
                        composer5.startReplaceGroup(-1698061215);
                        spacingProvider.getClass();
                        float fB = SpacingProvider.itemSpacing(composer5);
                        composer5.endReplaceGroup();
                        composer5.startReplaceGroup(-1698058194);
                        composer5.endReplaceGroup();
                        composer5.startReplaceGroup(-1698055954);
                        composer5.endReplaceGroup();
                        NotificationManagerHelper.showItems(parentName, itemList3, addedItems, packLabel, callback2, callback3, PaddingCalculator.paddingWith(composeModifier3Companion, 0.0f, fB, 0.0f, 0.0f), composer5, 0);
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            default:
                MutableState mutableState2 = (MutableState) obj6;
                State valueState7 = (State) obj5;
                State valueState8 = (State) obj4;
                State valueState9 = (State) obj3;
                ComposableLambda composeModifier = (ComposableLambda) obj2;
                ContentBlock contentBlock = (ContentBlock) obj;
                Composer composer7 = (Composer) flags;
                int intValue5 = (Integer) arg1;
                if (composer7.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    Object objRememberedValue12 = composer7.rememberedValue();
                    if (objRememberedValue12 == composerEmptyObj) {
                        objRememberedValue12 = new ValueReader(mutableState2, 17);
                        composer7.updateRememberedValue(objRememberedValue12);
                    }
                    Modifier modifier2PointerModifier = SizeModifiers.pointerModifier(composeModifier3Companion, (Function1) objRememberedValue12);
                    Alignment biasAlignmentTopStart = DimensionTokens.TOP_START;
                    MeasurePolicy measurePolicyBoxMeasurePolicy = ThemeColors.boxMeasurePolicy(biasAlignmentTopStart, false);
                    long keyHash3 = composer7.getCompositeKeyHashCode();
                    int foldedKeyHash3 = (int) (keyHash3 ^ (keyHash3 >>> 32));
                    CompositionLocalMap localDensityHelper3 = composer7.getCurrentCompositionLocalMap();
                    Modifier composeModifier2MaterializeModifier3 = ComposeNode.materialize(composer7, modifier2PointerModifier);
                    Layout2.CONSTRUCTOR.getClass();
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    Function2 setMeasurePolicy = MultiRoleNodeFactory.SET_MEASURE_POLICY;
                    PainterHelpers.updateIfChanged(setMeasurePolicy, composer7, measurePolicyBoxMeasurePolicy);
                    Function2 setLocalMap = MultiRoleNodeFactory.SET_LOCAL_MAP;
                    PainterHelpers.updateIfChanged(setLocalMap, composer7, localDensityHelper3);
                    Integer numValueOf3 = Integer.valueOf(foldedKeyHash3);
                    Function2 setCompositeKeyHash = MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH;
                    PainterHelpers.updateIfChanged(setCompositeKeyHash, composer7, numValueOf3);
                    PainterHelpers.rememberInit(composer7);
                    Function2 setModifier = MultiRoleNodeFactory.SET_MODIFIER;
                    PainterHelpers.updateIfChanged(setModifier, composer7, composeModifier2MaterializeModifier3);
                    // The inner content is keyed by the integer value of valueState9, so a change
                    // of that value discards and recreates the inner node and its remembered click
                    // handler instead of reusing them.
                    composer7.startMovableGroup(-1350495383, ((Number) valueState9.getValue()).intValue());
                    boolean zChanged2 = composer7.changed(valueState7) | composer7.changed(valueState8);
                    Object objRememberedValue13 = composer7.rememberedValue();
                    if (zChanged2 || objRememberedValue13 == composerEmptyObj) {
                        objRememberedValue13 = new StateReader(valueState7, valueState8, 1);
                        composer7.updateRememberedValue(objRememberedValue13);
                    }
                    Modifier modifier2Clickable = Gestures.clickable(composeModifier3Companion, (Function1) objRememberedValue13);
                    MeasurePolicy measurePolicyBoxMeasurePolicy2 = ThemeColors.boxMeasurePolicy(biasAlignmentTopStart, false);
                    long keyHash4 = composer7.getCompositeKeyHashCode();
                    int foldedKeyHash4 = (int) (keyHash4 ^ (keyHash4 >>> 32));
                    CompositionLocalMap localDensityHelper4 = composer7.getCurrentCompositionLocalMap();
                    Modifier composeModifier2MaterializeModifier4 = ComposeNode.materialize(composer7, modifier2Clickable);
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    PainterHelpers.updateIfChanged(setMeasurePolicy, composer7, measurePolicyBoxMeasurePolicy2);
                    PainterHelpers.updateIfChanged(setLocalMap, composer7, localDensityHelper4);
                    NodeHashSetter.setHash(foldedKeyHash4, composer7, setCompositeKeyHash, composer7);
                    PainterHelpers.updateIfChanged(setModifier, composer7, composeModifier2MaterializeModifier4);
                    composeModifier.renderBlock(contentBlock, composer7, 6);
                    // The three closing calls unwind in reverse order: the inner node, the keyed
                    // group, then the outer pointer box node.
                    composer7.endNode();
                    composer7.endReplaceGroup();
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }

    // The set-aside constructor, in a nested class that gives it its name and FriendRequestContent's fields.
    static final class FriendRequestContent {
        public Object primary;
        public Object secondary;
        public Object tertiary;
        public Object quaternary;
        public Object quinary;
        public Object senary;
        public int switchId;
    /**
     * switchId comes from the last int argument; the other int is ignored.
     */
    public FriendRequestContent(String str, Object obj, Object obj2, Object obj3, SwitchTarget switchTarget, Modifier modifier2, int i, int i2) {
        this.switchId = i2;
        this.primary = str;
        this.secondary = obj;
        this.tertiary = obj2;
        this.quaternary = obj3;
        this.quinary = switchTarget;
        this.senary = modifier2;
    }
    }
}
