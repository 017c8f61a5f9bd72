package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 wraps a composable of kind 1, which sets the owner's content.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final BaseComposeActivity owner;

    public ContentLambda(BaseComposeActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) object1;
        int argument1 = (Integer) object2;

        switch (kind) {
            case 0:
                // Bit 0 of the flags and whether bits 0-1 differ from 2 decide if this group
                // composes or is skipped.
                if (composer.shouldExecute((argument1 & 0x3) != 2, argument1 & 0x1)) {
                    // The key -255485722 must stay constant so the composer keeps matching this
                    // lambda across recompositions.
                    ComposeUtils.supportedRegions(null, ComposeLambdaFactory.composableLambda(-255485722, new ContentLambda(owner, 1), composer), composer, 0x180, 0x2);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            default:
                if (composer.shouldExecute((argument1 & 0x3) != 2, argument1 & 0x1)) {
                    owner.setContent(0, composer);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
        }
    }
}
