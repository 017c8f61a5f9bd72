package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.content.Intent;

import kotlin.Unit;

/*
 * SnackbarDismiss's set-aside ids 3, 18, 19, 21 and its former default branch (29 and above). This file stays out of
 * the build; SnackbarDismiss throws for these ids. SnackbarDismiss is R8's merge of many small lambdas; no file creates
 * these ids (the files outside it create only 0, 1, 5, 8, 10 to 12 and 23 to 26; 20 makes itself), and each needs more than small mends:
 *  3        Event2: missing, and what it is nothing shows
 *  18, 19   DataUtils.reset(SemanticsPropertyReceiver): missing (which semantics property it clears nothing shows)
 *  21       Renderer: missing
 *  29+      DataUtils.setEnabled(SemanticsPropertyReceiver, int): missing
 * Id 8 (the context menu's actions' result callback, ContextMenuAction) is back in SnackbarDismiss with its screen,
 * ContextMenuActivity, with SnackbarDismiss's ContextMenuActivity import.
 * The lines below are SnackbarDismiss's cases for these ids, unchanged.
 */
final class SnackbarDismissSetAside {
    private SnackbarDismissSetAside() {
    }

    static Object invokeSetAside(SnackbarDismiss lambda, Object obj) {
            switch (lambda.id) {
                case 3:
                    ((Event2) obj).getClass();
                    return Unit.INSTANCE;
                case 18:
                    DataUtils.reset((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                case 19:
                    DataUtils.reset((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                case 21:
                    ((Renderer) obj).getClass();
                    return ((Renderer) obj).render();
                default:
                    // Every id not listed above, including 29, disables the data object.
                    DataUtils.setEnabled((SemanticsPropertyReceiver) obj, 0);
                    return Unit.INSTANCE;
            }
    }
}
