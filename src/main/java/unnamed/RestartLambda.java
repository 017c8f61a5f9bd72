package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The restart lambdas that composables hand to {@code ScopeUpdateScope.updateScope}: when the
 * scope is invalidated, Compose calls it with a composer and it runs the same composable again
 * with the same arguments, marking the changed flags as forced. The case number says which
 * composable: 0 to 2 the screen body of the fragment that registered it, 4 showMessageDialog,
 * 6 LazyItemProvider2.bindItem, 13 ClipboardPanel, 15 showWishlistNote, 19
 * InjectableFragment.Content, 27 DeleteAccountContent. Cases 4 and 13 and the screen restarts of
 * HiltHostFragment and HiltFragment2 are set aside (RestartLambdaSetAside): nothing creates them.
 */
public final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int caseId;
    public final int changed;
    public final Object[] captured;

    /** A composable member of {@code owner} taking only the changed flags. */
    public RestartLambda(Object owner, int changed, int caseId) {
        super(2);
        this.caseId = caseId;
        this.changed = changed;
        this.captured = new Object[]{owner};
    }

    /** A composable taking the captured values, then the composer and the changed flags. */
    public RestartLambda(int changed, int caseId, Object... captured) {
        super(2);
        this.caseId = caseId;
        this.changed = changed;
        this.captured = captured;
    }

    /** A composable member of {@code owner} taking an index and an item. */
    public RestartLambda(Object owner, int index, Object item, int changed, int caseId) {
        this(changed, caseId, owner, index, item);
    }

    /** A composable member of the first value taking the other four. */
    public RestartLambda(Object owner, Object first, Object second, Object third, Object fourth, int changed, int caseId) {
        this(changed, caseId, owner, first, second, third, fourth);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Object[] c = captured;
        switch (caseId) {
            // The screen body of a fragment, from its early-return (0) or normal (1, 2) exit.
            case 0:
            case 1:
            case 2:
                restartScreen(c[0], flags, composer);
                break;
            case 15:
                StoreComposables.showWishlistNote((String) c[0], (Gender) c[1], (Modifier) c[2], composer, flags);
                break;
            case 19:
                ((InjectableFragment) c[0]).Content(flags, composer);
                break;
            case 27:
                ((ProfileFragment) c[0]).DeleteAccountContent((Modifier) c[1], composer, flags);
                break;
            default:
                throw new IllegalStateException("RestartLambda: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }

    /** Runs the screen composable of the fragment that registered this restart again. */
    private static void restartScreen(Object owner, int flags, Composer composer) {
        if (owner instanceof ComposeFragment) {
            ((ComposeFragment) owner).renderContent(flags, composer);
        } else if (owner instanceof BaseComposeFragment) {
            ((BaseComposeFragment) owner).Content(flags, composer);
        } else {
            throw new IllegalStateException("RestartLambda: screen " + owner);
        }
    }
}
