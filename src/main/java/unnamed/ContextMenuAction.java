/*
 * Zero-argument function that sends a ContextMenuActivity a result code chosen by its id, together
 * with a new SnackbarDismiss(8), and then returns Unit. Id 0 sends code 4 and id 1 sends code 2.
 */
package unnamed;

import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextMenuAction implements Function0 {
    public final int id;
    public final ContextMenuActivity activity;

    public ContextMenuAction(ContextMenuActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int action = this.id;
        Unit unit = Unit.INSTANCE;
        ContextMenuActivity activity = this.activity;
        int noAction;
        SnackbarDismiss function;
        // Every branch builds an identical SnackbarDismiss(8), so the id changes only the code
        // passed to returnResult.
        switch(action) {
            case 0:
                noAction = ContextMenuActivity.NO_ACTION;
                function = new SnackbarDismiss(8);
                activity.returnResult(4, function);
                return unit;
            case 1:
                noAction = ContextMenuActivity.NO_ACTION;
                function = new SnackbarDismiss(8);
                activity.returnResult(2, function);
                return unit;
            // Any id other than 0 or 1, negative ones included, ends here and sends code 1.
            default:
                noAction = ContextMenuActivity.NO_ACTION;
                function = new SnackbarDismiss(8);
                activity.returnResult(1, function);
                return unit;
        }
    }
}
