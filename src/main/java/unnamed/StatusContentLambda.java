package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The status row of a message card (kind 20, ParentShareComposablesKt.drawMessageCard): the
 * status's own icon (drawStatusIcon with no icon given) followed by the card's content, in the status
 * colours the card provides.
 */
public final class StatusContentLambda implements Function2 {
    public final int kind;
    public final StatusType status;
    public final Function2 content;

    public StatusContentLambda(int kind, StatusType status, Function2 content) {
        this.kind = kind;
        this.status = status;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (kind != 20) {
            throw new IllegalStateException("StatusContentLambda kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ParentShareComposablesKt.drawStatusIcon(this.status, null, composer);
            this.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
