package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.garvivel.messenger.parent.welcome.WelcomeActivity;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of the screens' content (AddParentFragment.Content, WelcomeActivity.setContent (case 23);
 * ProfileComposables3's birthday cases 0 and 1 stand in RecomposeLambdaSetAside): when its recompose
 * scope is invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RecomposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final int changed;
    public final int caseId;

    /** A screen's content: the fragment or activity, its changed flags and the call site's case. */
    public RecomposeLambda(Object owner, int changed, int caseId) {
        super(2);
        this.owner = owner;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (owner instanceof AddParentFragment) {
            ((AddParentFragment) owner).Content(flags, composer);
        } else if (owner instanceof WelcomeActivity) {
            ((WelcomeActivity) owner).setContent(flags, composer);
        } else {
            throw new IllegalStateException("RecomposeLambda: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
