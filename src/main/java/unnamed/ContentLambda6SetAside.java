package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

/*
 * ContentLambda6's set-aside kind 1 (its former default branch and its render method). This file
 * stays out of the build. Nothing creates kind 1: the only constructor that makes it,
 * ContentLambda6(Modifier, long, ComposableLambda, int, int), has no caller (grep of
 * "ContentLambda6(" over src and stubs). It needs more than small mends: ModifierRenderer, a class
 * whose content nothing shows (ComposeLambdaWrapper2 calls it too). The lines below are
 * ContentLambda6's own, unchanged; ContentLambda6 throws for this kind.
 */
final class ContentLambda6SetAside {
    private ContentLambda6SetAside() {
    }

    // The set-aside branch of public Object invoke(Object p1, Object p2):
    //             default:
    //                 return render((Composer) p1, ((Integer) p2).intValue());
    static Object setAside1(ContentLambda6 lambda, Composer composer, int changed) {
        return new Kind1(lambda).render(composer, changed);
    }

    private static final class Kind1 {
        final Object argument$modifier;
        final androidx.compose.ui.Modifier content;
        final int flags$valueRange;
        final int mask;
        final long timeout;

        Kind1(ContentLambda6 lambda) {
            this.argument$modifier = lambda.argument$modifier;
            this.content = lambda.content;
            this.flags$valueRange = lambda.flags$valueRange;
            this.mask = lambda.mask;
            this.timeout = lambda.timeout;
        }

    private final Object render(Composer composer, int changed) {
        Composer $this$invoke_u24lambda_u240 = composer;
        // The incoming changed value is dropped; bit 1 is forced on top of the captured flags
        // before recomputing.
        changed = ChangedFlags.update(1 | this.flags$valueRange);
        ModifierRenderer.render(this.content, this.timeout, (ComposableLambda) this.argument$modifier, $this$invoke_u24lambda_u240, changed, this.mask);
        return Unit.INSTANCE;
    }

    }
}
