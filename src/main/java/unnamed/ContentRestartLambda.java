package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of the screens' Content composables (SuggestionDialogFragment.Content,
 * SharedRequestsFragment.Content, PlaybackFragment.renderContent) and of
 * ContentComposables.vectorContent (case 0) and painterContent (case 1): when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)). Only the
 * SharedRequestsFragment branch stays in the build; the others are in ContentRestartLambdaSetAside.
 */
public final class ContentRestartLambda extends Lambda implements SuspendFunction2 {
    public final Object owner;
    public final Object image;
    public final String description;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;
    public final int caseId;

    /** A screen's Content: the fragment, its changed flags and the call site's case. */
    public ContentRestartLambda(Object owner, int changed, int caseId) {
        super(2);
        this.owner = owner;
        this.image = null;
        this.description = null;
        this.modifier = null;
        this.tint = 0L;
        this.changed = changed;
        this.defaults = 0;
        this.caseId = caseId;
    }

    /**
     * SharedRequestsFragment's error callback of a request's answer (the failed answer and the
     * request's id): the screen's snackbar shows the error.
     */
    public ContentRestartLambda(SharedRequestsFragment owner) {
        this(owner, 0, -1);
    }

    /** ContentComposables' image composables: the vector (case 0) or painter (case 1) and its arguments. */
    public ContentRestartLambda(Object image, String description, Modifier modifier, long tint, int changed, int defaults, int caseId) {
        super(2);
        this.owner = null;
        this.image = image;
        this.description = description;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (caseId == -1) {
            ErrorSnackbar snackbar = ((SharedRequestsFragment) owner).o();
            if (snackbar != null) {
                snackbar.showErrorFrom((ResponseWrapperResult) first);
            }
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) first;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The other owners and cases are set aside (ContentRestartLambdaSetAside).
        if (owner instanceof SharedRequestsFragment) {
            ((SharedRequestsFragment) owner).Content(flags, composer);
        } else {
            throw new IllegalStateException("ContentRestartLambda: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
