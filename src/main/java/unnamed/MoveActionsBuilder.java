/*
 * Semantics-builder callback that attaches two custom accessibility actions, Move Up and Move
 * Down, for the item at position, wiring each to the shared item state and WishlistItem handler.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoveActionsBuilder implements Function1 {
    public final int position;
    public final ItemList owner;
    public final MutableState itemState;
    public final WishlistItem callbackHandler;

    public MoveActionsBuilder(int position, ItemList owner, MutableState itemState, WishlistItem callbackHandler) {
        this.position = position;
        this.itemState = itemState;
        this.callbackHandler = callbackHandler;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Builder builder = (Builder) input;
        // Null-checks the builder, so a null input throws before any action is built.
        builder.getClass();

        // Only Move Down also receives the ItemList; both actions share the same position, state
        // and handler.
        List moves = CollectionUtilsKt.listOf(
            new ContextAction[]{
                new ContextAction("Move Up", new MoveUpAction(position, itemState, callbackHandler)),
                new ContextAction("Move Down", new MoveDownAction(position, owner, itemState, callbackHandler))
            }
        );

        KProperty[] delegates = SemanticsProperties.delegates;
        SemanticsKey actionsKey = SemanticsActions.customActions;
        KProperty property = SemanticsProperties.delegates[31];
        actionsKey.getClass();
        // Stores the two-action list under the custom-actions semantics key.
        builder.set(actionsKey, moves);
        return Unit.INSTANCE;
    }
}
