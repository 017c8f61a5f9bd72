package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ScopedFunction implements Lambda2 {
    public final int caseId;
    public final Modifier scope;

    /**
     * The flags argument is not stored; every case passes fixed flags of 1.
     */
    public ScopedFunction(Modifier scope, int flags, int id) {
        caseId = id;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit unit2 = Unit2.INSTANCE;
        Modifier modifier = scope;
        Composer uiComposer = (Composer)composer;
        switch(caseId) {
            case 0:
                QuizItemView.renderEmptyPhonebook(modifier, uiComposer, IntUtil.updateChangedFlags(1)); break;
            case 1:
                DialogComposables.showDialog(modifier, uiComposer, IntUtil.updateChangedFlags(1)); break;
            default:
                MessengerUtils.showWishlistRulesTitle(modifier, uiComposer, IntUtil.updateChangedFlags(1));
        }

        return unit2;
    }
}
