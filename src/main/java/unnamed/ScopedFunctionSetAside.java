package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/*
 * ScopedFunction's set-aside kinds 0 and 1. This file stays out of the build. ScopedFunction is
 * R8's merge of small restart lambdas; app code creates only kind 2 (MessengerUtils'
 * showWishlistRulesTitle). Nothing creates kinds 0 and 1 (grep of "ScopedFunction(" over src and
 * stubs), and each needs more than small mends: kind 0 calls QuizItemView.renderEmptyPhonebook,
 * which stands set aside in QuizItemViewSetAside.java (its own restart lambda is
 * EmptyPhonebookRestart); kind 1 calls DialogComposables.showDialog, a class whose content nothing
 * shows. The lines below are ScopedFunction's own invoke branches, unchanged; ScopedFunction
 * throws for these kinds.
 */
final class ScopedFunctionSetAside {
    private ScopedFunctionSetAside() {
    }

    // The set-aside branches of public final Object invoke(Object composer, Object changed).
    static void setAside(ScopedFunction scopedFunction, Modifier modifier, Composer uiComposer) {
        switch(scopedFunction.caseId) {
            case 0:
                QuizItemView.renderEmptyPhonebook(modifier, uiComposer, IntUtil.updateChangedFlags(1)); break;
            case 1:
                DialogComposables.showDialog(modifier, uiComposer, IntUtil.updateChangedFlags(1)); break;
        }
    }
}
