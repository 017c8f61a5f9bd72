/*
 * Captures the arguments of one of two classroom composables at construction, then on each invoke
 * hands them straight back to that composable together with the composer Compose supplies. The
 * actionRow flag, fixed by whichever constructor ran, is the only thing that picks the target;
 * every field is final, so each rerun passes the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ClassroomScreens.ItemBody and ClassroomScreens.ActionRow (one constructor each):
 * when its recompose scope is invalidated, Compose calls it and it runs the same composable again
 * with the arguments it captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class HeaderRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final boolean actionRow;
    public final AvatarEditor editor;
    /**
     * Typed as Object so one set of fields can hold either argument list; the two constructors
     * store different types here, and invoke casts them back according to actionRow.
     */
    public final Object second;
    public final Function1 third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Modifier modifier;
    public final int changed;

    /** ItemBody's arguments. */
    public HeaderRecomposer(AvatarEditor editor, Filter items, Function1 onDismiss, ConnectionState connectionState,
            String selectedTitle, Function1 onSelect, Modifier modifier, int changed) {
        // Lambda's arity: two parameters, the Composer and the Integer that invoke ignores.
        super(2);
        // False routes invoke to ItemBody; this must stay in step with the casts there, or they
        // fail with ClassCastException.
        this.actionRow = false;
        this.editor = editor;
        this.second = items;
        this.third = onDismiss;
        this.fourth = connectionState;
        this.fifth = selectedTitle;
        this.sixth = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    /** ActionRow's arguments. */
    public HeaderRecomposer(AvatarEditor editor, ItemsState state, Function1 primaryAction, Function1 secondaryAction,
            Function0 onExpand, Function0 dialogContent, Modifier modifier, int changed) {
        super(2);
        this.actionRow = true;
        this.editor = editor;
        this.second = state;
        this.third = primaryAction;
        this.fourth = secondaryAction;
        this.fifth = onExpand;
        this.sixth = dialogContent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Computed once before branching, so both composables receive the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (actionRow) {
            ClassroomScreens.ActionRow(editor, (ItemsState) second, third, (Function1) fourth, (Function0) fifth,
                    (Function0) sixth, modifier, composer, flags);
        } else {
            ClassroomScreens.ItemBody(editor, (Filter) second, third, (ConnectionState) fourth, (String) fifth,
                    (Function1) sixth, modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
