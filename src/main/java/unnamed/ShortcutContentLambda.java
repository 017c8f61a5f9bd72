package unnamed;

import android.content.Intent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.garvivel.messenger.chats.ShortcutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * ShortcutActivity's content (case 0: the lambda handed to setContent, which shows ShortcutContent
 * for the launching intent) and ShortcutContent's restart lambda (cases 1, 2 and 4, one for each
 * place it ends its restart group): when the recompose scope is invalidated, it runs
 * ShortcutContent again with the same intent and its changed flags marked as forced.
 */
public final class ShortcutContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ShortcutActivity activity;
    public final Intent intent;
    public final int changed;
    public final int label;

    /** The setContent lambda. */
    public ShortcutContentLambda(ShortcutActivity activity, Intent intent, int label) {
        super(2);
        this.activity = activity;
        this.intent = intent;
        this.changed = 0;
        this.label = label;
    }

    /** The restart lambda, with ShortcutContent's changed flags. */
    public ShortcutContentLambda(ShortcutActivity activity, Intent intent, int changed, int label) {
        super(2);
        this.activity = activity;
        this.intent = intent;
        this.changed = changed;
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        if (label == 0) {
            int flags = changedFlags;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                activity.ShortcutContent(intent, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            activity.ShortcutContent(intent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
