package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * WishlistRestart's set-aside 7-argument form (the restart of WishlistScreens.renderWishlistScreen).
 * This file stays out of the build. Its only creator, "new WishlistRestart(registry, onReorder,
 * onEdit, onShare, onRules, usedModifier, flags)", stands in WishlistScreensSetAside.java (out of
 * the build), and it needs renderWishlistScreen, which stands set aside there too. The lines below
 * are WishlistRestart's own invoke branch, unchanged; WishlistRestart throws for this form.
 */
final class WishlistRestartSetAside {
    private WishlistRestartSetAside() {
    }

    // The set-aside branch of public Unit invoke(Composer composer, Integer ignored).
    static void setAside7(WishlistRestart r, Composer composer) {
        ItemRegistry registry = r.registry;
        Function1 onReorder = r.onReorder;
        Function1 onEdit = r.onEdit;
        Function0 onShare = r.onShare;
        Function0 onRules = r.onRules;
        androidx.compose.ui.Modifier modifier = r.modifier;
        int changed = r.changed;
        int arity = r.arity;
        int caseId = r.caseId;
        if (arity != 7) {
            throw new IllegalStateException("WishlistRestart: the 2-argument form stays in WishlistRestart");
        } else if (arity == 7 && caseId == -1) {
            WishlistScreens.renderWishlistScreen(registry, onReorder, onEdit, onShare, onRules, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
    }
}
