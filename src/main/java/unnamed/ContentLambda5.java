/*
 * Two nested composable lambdas over one WishListFragment. Variant 1, or any value other than 0,
 * calls ComposeUtils.supportedRegions with a freshly created variant 0 instance of this class as
 * its content. Variant 0 wraps AppScaffold, whose content is an AvatarContentLambda over the same
 * fragment. Each variant skips its body and calls skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda5 implements SuspendFunction2 {
    public final int variant;
    public final WishListFragment appState;

    public ContentLambda5(WishListFragment appState, int variant) {
        this.variant = variant;
        this.appState = appState;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The first argument is true unless changed & 3 equals 2, which is the case where
                // no input has changed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The replace group brackets the scaffold call, so startReplaceGroup and
                    // endReplaceGroup must stay paired.
                    composer.startReplaceGroup(-1820416973);
                    // The content lambda is created with a fixed key through ComposeLambdaFactory
                    // and reads appState through an AvatarContentLambda with variant 1.
                    ComposableLambda content = ComposeLambdaFactory.create(580164460, new AvatarContentLambda(this.appState, 1), composer);
                    AppScaffoldKt.AppScaffold(0L, 0L, ResourceColorUtils.holder, null, content, composer, 24576, 11);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, 1 & changed2)) {
                    // The inner lambda is a new variant 0 instance of this class over the same
                    // appState, so both levels draw from one fragment.
                    ComposeUtils.supportedRegions(null, ComposeLambdaFactory.create(-975464251, new ContentLambda5(this.appState, 0), composer2), composer2, 384, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
