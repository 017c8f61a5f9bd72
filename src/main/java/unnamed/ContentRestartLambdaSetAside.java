package unnamed;

import androidx.compose.runtime.Composer;

/*
 * ContentRestartLambda's set-aside branches: the restarts of SuggestionDialogFragment.Content,
 * PlaybackFragment.renderContent and of ContentComposables.vectorContent (case 0) and
 * painterContent (case 1). This file stays out of the build; the lines are invoke's own, unchanged,
 * and ContentRestartLambda now throws for these owners and cases.
 * - SuggestionDialogFragment: returns with its screen: SuggestionDialogFragment. Only the fragment
 *   itself builds this restart lambda, and nothing creates the fragment (no constructor call, no
 *   navigation declaration; only its Hilt injector interface is named). The fragment needs more
 *   than small mends (~50 errors).
 * - PlaybackFragment: returns with its screen: PlaybackFragment. Only the fragment builds it, and
 *   the fragment's only creator is ValueFactory kind 14, set aside in ValueFactorySetAside and built
 *   by nothing. The fragment needs PlaybackSnapshot, PlaybackItem, ... (~100 errors).
 * - Cases 0 and 1: built only by ContentComposables.vectorContent / painterContent (material3's
 *   Icon for an ImageVector / a Painter, as R8 inlined it), which no live file calls (only this
 *   restart lambda and StatementTaskSetAside); ContentComposables needs InkRipple, Inkable, toPx,
 *   VectorPainters, ModifierBuilder, PainterModifiers and ScaleModes, which no file shows.
 */
final class ContentRestartLambdaSetAside {
    private ContentRestartLambdaSetAside() {
    }

    static void setAside(ContentRestartLambda self, Object owner, int caseId, int flags, int defaults, long tint, Object image, androidx.compose.ui.Modifier modifier, String description, Composer composer) {
        if (owner instanceof SuggestionDialogFragment) {
            ((SuggestionDialogFragment) owner).Content(flags, composer);
        } else if (owner instanceof PlaybackFragment) {
            ((PlaybackFragment) owner).renderContent(flags, composer);
        } else if (owner == null && caseId == 0) {
            ContentComposables.vectorContent(flags, defaults, tint, composer, (InkRipple) image, modifier, description);
        } else if (owner == null && caseId == 1) {
            ContentComposables.painterContent((Inkable) image, description, modifier, tint, composer, flags, defaults);
        }
    }
}
