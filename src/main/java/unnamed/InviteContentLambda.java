/*
 * A two-argument Compose lambda whose index picks the content it emits for an invite fragment.
 * Index 0 draws the app scaffold around a remembered inner lambda; any other index draws a region
 * wrapper whose content is a remembered index-0 instance of this same class, so the outer instance
 * nests the inner one.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

final public class InviteContentLambda implements Function2 {
    /**
     * Selects the branch invoke runs: 0 for the scaffold body, any other value for the outer
     * wrapper.
     */
    public final int index;
    public final InviteFragment fragment;

    public InviteContentLambda(InviteFragment inviteFragment, int n) {
        this.index = n;
        this.fragment = inviteFragment;
    }

    @Override
    final public Object invoke(Object object, Object object2) {
        int n = this.index;
        kotlin.Unit unit = UnitValue.INSTANCE;
        InviteFragment inviteFragment = this.fragment;
        switch (n) {
            case 0: {
                Composer composer = (Composer) object;
                int n2 = ((Number) object2).intValue();
                // The body runs unless the low two flag bits equal 2 and the composer agrees to
                // skip; otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    composer.startReplaceGroup(-2063421518);
                    ComposableLambda content = ComposableLambdas.rememberLambda(924854896, new IndexedLambda(7, inviteFragment), composer);
                    AppScaffoldKt.AppScaffold(0L, 0L, ResourceColorUtils.holder, null, content, composer, 24576, 11);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int n3 = ((Number) object2).intValue();
                if (composer.shouldExecute((n3 & 3) != 2, 1 & n3)) {
                    ComposeUtils.supportedRegions(null, ComposableLambdas.rememberLambda(-975464251, new InviteContentLambda(inviteFragment, 0), composer), composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
