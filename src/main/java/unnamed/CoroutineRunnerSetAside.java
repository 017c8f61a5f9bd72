package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/*
 * CoroutineRunner's set-aside kinds 0 and 1. This file stays out of the build. The one file that
 * creates a CoroutineRunner, ParentChildRequestViews.showRequestDialog (its restart), makes kind 2,
 * the default branch, which stays. Nothing creates kind 0 (ContactsListFragment's dialog has its own
 * restart lambda, CancelDialogRestartLambda) or kind 1 (no call of the ImageVector constructor), and
 * each needs more than small mends: kind 0 showCancelConfirmDialog takes Action callbacks, not the
 * Function0 this class holds; kind 1 the missing IconComposables. The lines below are
 * CoroutineRunner's own invoke branches, unchanged; CoroutineRunner throws for these kinds.
 *
 * The default branch (kind 2) is set aside too: its only creator,
 * ParentChildRequestViews.showRequestDialog, is reached only from this restart and now stands in
 * ParentChildRequestViewsSetAside; the branch needs DialogState and ScreenMode, which no file
 * defines. It returns with its creator.
 */
final class CoroutineRunnerSetAside {
    private CoroutineRunnerSetAside() {
    }

    // The set-aside branches of public final Object invoke(Object obj, Object obj2).
    static Object invokeSetAside(CoroutineRunner self, Object obj, Object obj2, int kind, int opcode, kotlin.Unit unit, Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                ContactsListFragment fragment = (ContactsListFragment) arg0;
                String text = (String) arg1;
                Function0 callback = (Function0) arg2;
                Composer composer = (Composer) obj;
                // The low bit is forced on in the changed flags before they are passed on.
                int flags = ChangedFlags.update(opcode | 1);
                fragment.showCancelConfirmDialog(text, this.flag, this.delegate, callback, composer, flags);
                return unit;
            }
            case 1: {
                ImageVector asset = (ImageVector) arg0;
                String text = (String) arg1;
                Modifier modifier = (Modifier) arg2;
                Composer composer = (Composer) obj;
                // Kind 1 passes fresh flags with only bit 1 and hands bits through separately.
                IconComposables.render(ChangedFlags.update(1), this.bits, this.delegate, composer, asset, modifier, text, this.flag);
                return unit;
            }
            default: {
                DialogState scope = (DialogState) arg0;
                ScreenMode item = (ScreenMode) arg1;
                Function0 callback = (Function0) arg2;
                Composer composer = (Composer) obj;
                int flags = ChangedFlags.update(opcode | 1);
                ParentChildRequestViews.showRequestDialog(scope, item, this.flag, this.delegate, callback, composer, flags);
                return unit;
            }
        }
        throw new IllegalStateException("CoroutineRunner kind " + kind);
    }
}
