/*
 * One restart callback class serves five composables. Each constructor stores one call's arguments
 * in the six generic slots, the flag and the changed mask, and sets index to select the target.
 * invoke treats its first argument as the Composer, ignores the second, and calls the selected
 * composable again with the stored arguments. The slot order differs between constructors, so the
 * casts in each case of invoke must match the constructor that set that index.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SwitchLambda9 implements SuspendFunction2 {

    public final int index;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final boolean flag;
    public final int changed;

    /**
     * Index 0 is the invite dialog; the layout provider is kept in senary and the second gender in
     * tertiary.
     */
    public SwitchLambda9(String text, Gender gender, TextLayoutProvider textLayoutProvider, Gender otherGender, boolean flag, Function0 callback, Function0 otherCallback, int changed) {
        this.index = 0;
        this.primary = text;
        this.secondary = gender;
        this.senary = textLayoutProvider;
        this.tertiary = otherGender;
        this.flag = flag;
        this.quaternary = callback;
        this.quinary = otherCallback;
        this.changed = changed;
    }

    public SwitchLambda9(ItemList itemList, ItemList itemList2, Catalog2 catalog2, Function0 callback, Function0 otherCallback, Modifier modifier2, boolean flag, int changed) {
        this.index = 3;
        this.primary = itemList;
        this.secondary = itemList2;
        this.tertiary = catalog2;
        this.quaternary = callback;
        this.quinary = otherCallback;
        this.senary = modifier2;
        this.flag = flag;
        this.changed = changed;
    }

    public SwitchLambda9(ButtonState state, Selector2 selector2, Object obj, Modifier modifier2, boolean flag, Modifier modifier22, ComposableLambda composeModifier, int changed) {
        this.index = 2;
        this.primary = state;
        this.secondary = selector2;
        this.tertiary = obj;
        this.senary = modifier2;
        this.flag = flag;
        this.quaternary = modifier22;
        this.quinary = composeModifier;
        this.changed = changed;
    }

    /**
     * Index 1 puts the text in primary and the relation in secondary, and invoke passes them back
     * in RelationItem's argument order.
     */
    public SwitchLambda9(ParentRelation parentRelation, Function1 suspendAction6, ItemList itemList, String text, Modifier modifier2, boolean flag, ColorScheme colorScheme, int changed) {
        this.index = 1;
        this.secondary = parentRelation;
        this.tertiary = suspendAction6;
        this.senary = itemList;
        this.primary = text;
        this.quaternary = modifier2;
        this.flag = flag;
        this.quinary = colorScheme;
        this.changed = changed;
    }

    /**
     * Index 4 takes an int it never stores. Its changed value is passed as a separate trailing
     * argument rather than being merged into the update flags.
     */
    public SwitchLambda9(ItemList itemList, FourArgFunction function, boolean flag, Function1 suspendAction6, Function1 suspendAction62, Function1 suspendAction63, Modifier modifier2, int unused, int changed) {
        this.index = 4;
        this.primary = itemList;
        this.secondary = function;
        this.flag = flag;
        this.tertiary = suspendAction6;
        this.senary = suspendAction62;
        this.quaternary = suspendAction63;
        this.quinary = modifier2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // tertiary is read before the switch because every branch passes it on.
        Object obj = this.tertiary;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) left;
                // The low bit is set on the stored changed mask before ChangedFlags.update turns
                // it into the flags for the new call; cases 0 to 3 all follow this pattern.
                int flags = ChangedFlags.update(this.changed | 1);
                InviteUi.inviteDialog((String) this.primary, (Gender) this.secondary, (TextLayoutProvider) this.senary, (Gender) obj, this.flag, (Function0) this.quaternary, (Function0) this.quinary, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) left;
                int flags2 = ChangedFlags.update(this.changed | 1);
                ParentRelationUi.RelationItem((ParentRelation) this.secondary, (Function1) obj, (ItemList) this.senary, (String) this.primary, (Modifier) this.quaternary, this.flag, (ColorScheme) this.quinary, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) left;
                int flags3 = ChangedFlags.update(this.changed | 1);
                ComposeUtils4.AnimatedStateButton((ButtonState) this.primary, (Selector2) this.secondary, obj, (Modifier) this.senary, this.flag, (Modifier) this.quaternary, (ComposableLambda) this.quinary, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) left;
                int flags4 = ChangedFlags.update(this.changed | 1);
                ParentWelcomeScreens.ContactsShareSection((ItemList) this.primary, (ItemList) this.secondary, (Catalog2) obj, (Function0) this.quaternary, (Function0) this.quinary, (Modifier) this.senary, this.flag, composer4, flags4);
                return Unit.INSTANCE;
        }
        // Reached for index 4, or for any index outside 0 to 3. Here the update gets only 1, and
        // changed is passed unchanged as the last argument.
        Composer composer5 = (Composer) left;
        int flags5 = ChangedFlags.update(1);
        AppUiHelpers.renderWardrobeTabs((ItemList) this.primary, (FourArgFunction) this.secondary, this.flag, (Function1) obj, (Function1) this.senary, (Function1) this.quaternary, (Modifier) this.quinary, composer5, flags5, this.changed);
        return Unit.INSTANCE;
    }
}
