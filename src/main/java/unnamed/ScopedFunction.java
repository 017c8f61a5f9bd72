/*
 * Composable callback holding a Modifier and a caseId. When invoked with caseId 2, it draws the
 * wishlist rules title with that modifier. Any other caseId throws.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScopedFunction implements Function2 {
    public final int caseId;
    public final Modifier scope;

    /**
     * flags is not kept. invoke always builds the changed value from 1.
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
            case 2:
                MessengerUtils.showWishlistRulesTitle(modifier, uiComposer, IntUtil.updateChangedFlags(1));
                break;
            default:
                // An unsupported caseId fails only when invoked, not when constructed.
                throw new IllegalStateException("ScopedFunction kind " + caseId);
        }

        return unit2;
    }
}
