/*
 * Holds the arguments for one composable call and replays that call when Compose invokes it with a
 * composer and a changed value. Each constructor stores up to six objects and one int in generic
 * fields and sets caseId. invoke switches on caseId, casts each field back to the type its target
 * composable expects, and returns Unit. In most cases the int is ORed with 1 and passed as the
 * changed flags. In case 3 it is passed as a plain value, and the flags are just 1. For a given
 * caseId, the field each constructor writes an argument to must be the field invoke reads it from.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class DelegatingFunction implements Function2 {
    /**
     * The dedicated constructors fix this at 1, 3, 5 or 6, and the general constructor takes it
     * from its id argument. Any value outside 0 to 5, including 6, reaches the default branch,
     * which calls renderWishlistScreen.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * For every case except 3, this holds the caller's changed bits. In case 3 it holds an
     * ordinary int argument for showPendingMessage.
     */
    public final int flags;

    public DelegatingFunction(ItemList items, Rarity rarity, ItemList otherItems, ListFlow listFlow, Function1 action, Function2 content, int changedFlags) {
        caseId = 5;
        first = items;
        second = rarity;
        third = otherItems;
        fourth = listFlow;
        fifth = action;
        sixth = content;
        flags = changedFlags;
    }

    /**
     * The general constructor is used for caseId 0, 2 and 4. The descriptor is stored in fifth and
     * fourthValue in fourth, so the field order differs from the parameter order.
     */
    public DelegatingFunction(Object firstValue, Object secondValue, Object thirdValue, BindingDescriptor descriptor, Object fourthValue, Modifier modifier, int changedFlags, int id) {
        caseId = id;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fifth = descriptor;
        fourth = fourthValue;
        sixth = modifier;
        flags = changedFlags;
    }

    /**
     * For case 6, firstAction goes to fifth and secondAction to fourth, and the dialogs go to
     * second and third. This matches the order in which the default branch reads them.
     */
    public DelegatingFunction(ItemRegistry registry, Function1 firstAction, Function1 secondAction, Function0 firstDialog, Function0 secondDialog, Modifier modifier, int changedFlags) {
        caseId = 6;
        first = registry;
        fifth = firstAction;
        fourth = secondAction;
        second = firstDialog;
        third = secondDialog;
        sixth = modifier;
        flags = changedFlags;
    }

    /**
     * For case 1, members goes to first and text to second. invoke passes text first because
     * showChatMembers takes the text before the members.
     */
    public DelegatingFunction(String text, ChatMembers members, Function3 handler, Function1 firstAction, Function1 secondAction, Modifier modifier, int changedFlags) {
        caseId = 1;
        second = text;
        first = members;
        third = handler;
        fifth = firstAction;
        fourth = secondAction;
        sixth = modifier;
        flags = changedFlags;
    }

    /**
     * caseId is fixed at 3 whatever id is given. value is kept in flags and later passed to
     * showPendingMessage as data.
     */
    public DelegatingFunction(String text, ChildData child, String secondText, String thirdText, ParentRelation relation, int value, Listener listener, int id) {
        this.caseId = 3;
        first = child;
        second = text;
        third = secondText;
        fifth = thirdText;
        fourth = relation;
        flags = value;
        sixth = listener;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // All fields are copied into locals before the switch. Every branch casts them, so a field
        // holding the wrong type for its caseId fails with ClassCastException here, not at
        // construction.
        int flagsValue = this.flags;
        kotlin.Unit unit2 = Unit2.INSTANCE;
        Object obj = this.sixth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.fourth;
        Object obj5 = this.fifth;
        Object obj6 = this.first;
        switch (caseId) {
            case 0:
                // ORing with 1 sets the lowest changed bit before the value goes through
                // updateChangedFlags. For example, flags 4 becomes 5.
                MemberComposables.showMember((Member) obj6, (String) obj3, (Function3) obj2, (Function1) obj5, (Function1) obj4, (Modifier) obj, (Composer) composer, IntUtil.updateChangedFlags(flagsValue | 1));
                return unit2;
            case 1:
                MemberComposables.showChatMembers((String) obj3, (ChatMembers) obj6, (Function3) obj2, (Function1) obj5, (Function1) obj4, (Modifier) obj, (Composer) composer, IntUtil.updateChangedFlags(flagsValue | 1));
                return unit2;
            case 2:
                ParentShareComposablesKt.drawShareCodeChip((ComposableBlock) obj6, (String) obj3, (String) obj2, (Function0) obj5, (String) obj4, (Modifier) obj, (Composer) composer, IntUtil.updateChangedFlags(flagsValue | 1));
                return unit2;
            case 3:
                // flags is passed as an argument here, so the changed value is built from 1 alone
                // instead of from flags.
                PendingParentCards.showPendingMessage((String) obj3, (ChildData) obj6, (String) obj2, (String) obj5, (ParentRelation) obj4, flags, (Listener) obj, (Composer) composer, IntUtil.updateChangedFlags(1));
                return unit2;
            case 4:
                ParentWelcomeComposables.ShareContactsContent((ItemList) obj6, (ItemList) obj3, (ItemRegistry) obj2, (Function0) obj5, (Function0) obj4, (Modifier) obj, (Composer) composer, IntUtil.updateChangedFlags(flagsValue | 1));
                return unit2;
            case 5:
                ComposeColorUtils.wishlistSection((ItemList) obj6, (Rarity) obj3, (ItemList) obj2, (ListFlow) obj4, (Function1) obj5, (Function2) obj, (Composer) composer, IntUtil.updateChangedFlags(flagsValue | 1));
                return unit2;
            default:
                // caseId 6 and any other value not handled above end up here.
                WishlistScreens.renderWishlistScreen((ItemRegistry) obj6, (Function1) obj5, (Function1) obj4, (Function0) obj3, (Function0) obj2, (Modifier) obj, (Composer) composer, IntUtil.updateChangedFlags(flagsValue | 1));
                return unit2;
        }
    }
}
