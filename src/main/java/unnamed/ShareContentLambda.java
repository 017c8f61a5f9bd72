package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies of the parent share screen that take no arguments; kind 8 (the only kind made,
 * ParentShareComposablesKt.defaultContent) is the share code chip's default leading icon: the
 * share glyph in the content colour the chip provides.
 */
public final class ShareContentLambda implements Function2 {
    public final int kind;

    public ShareContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (kind != 8) {
            throw new IllegalStateException("ShareContentLambda kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ParentShareContent.ShareCodeIcon(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
