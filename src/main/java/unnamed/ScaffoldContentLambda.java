/*
 * Composable lambda with two modes chosen by variant. Variant 0 wraps a new variant-1 instance,
 * sharing the same state and callback, in a composable lambda with the fixed key -241536773 and
 * passes it to TextViewEllipsizeCallback.renderContent. Any other variant renders state.j with the
 * callback through TextView2.render. Both modes return Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScaffoldContentLambda implements SuspendFunction2 {
    public final ComposableLambda callback;
    public final v6d state;
    public final int variant;

    public ScaffoldContentLambda(v6d scaffoldState, ComposableLambda composeModifier, int i) {
        this.variant = i;
        this.state = scaffoldState;
        this.callback = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        boolean z = false;
        ComposableLambda composeModifier = this.callback;
        v6d scaffoldState = this.state;
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // shouldExecute gets true unless the low two flag bits equal 2, plus bit 0. For
                // example, flags 2 gives (false, 0) and flags 3 gives (true, 1). When it declines,
                // skipToGroupEnd skips this group's content.
                if (composer.shouldExecute((flags & 3) != 2 ? true : z, flags & 1)) {
                    TextViewEllipsizeCallback.renderContent(ComposeLambdaFactory.create(-241536773, new ScaffoldContentLambda(scaffoldState, composeModifier, 1), composer), composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Every variant other than 0 takes this branch, so only 0 and the nested 1 are
            // produced here.
            default:
                if (composer.shouldExecute((flags & 3) == 2 ? false : true, flags & 1)) {
                    TextView2.render(scaffoldState.j, composeModifier, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
