/*
 * A composable lambda whose behaviour depends on its index. Any non-zero index emits
 * ComposeUtils.supportedRegions with a new index-0 instance of this class as its content lambda.
 * Index 0 throws when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ContentLambda2 implements SuspendFunction2
{
    public final int index;
    public final SignInFragment owner;

    public ContentLambda2(final SignInFragment owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o, Object invoke) {
        final int index = this.index;
        final kotlin.Unit instance = UnitValue.INSTANCE;
        final SignInFragment screen = this.owner;
        switch (index) {
            case 0: {
                throw new IllegalStateException("ContentLambda2 kind " + index);
            }
            default: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = ((Number)invoke).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // permits skipping; in that case skipToGroupEnd is used instead.
                if (composer2.shouldExecute((intValue2 & 0x3) != 0x2, 0x1 & intValue2)) {
                    ComposeUtils.supportedRegions(null, ComposeLambdaFactory.create(-975464251, new ContentLambda2(screen, 0), composer2), composer2, 384, 2);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
