/*
 * Composable lambdas for a shortcut activity, with kind choosing the body. Kind 0 wraps a kind-3
 * instance in the region theme, and kind 3 draws the activity's shortcut content for the intent.
 * Kinds 1, 2 and any other value call that content directly, with flags from
 * Flags.updateChanged(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Intent;

import com.garvivel.messenger.chats.ShortcutActivity;
import kotlin.Unit;

public final class ShortcutContent implements SuspendFunction2 {
    public final int kind;
    public final ShortcutActivity activity;
    public final Intent intent;

    /**
     * The three-argument form takes kind from its last argument.
     */
    public ShortcutContent(ShortcutActivity shortcutActivity, Intent intent, int i10) {
        this.kind = i10;
        this.activity = shortcutActivity;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Intent intent = this.intent;
        ShortcutActivity shortcutActivity = this.activity;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                int intValue = changed;
                int stability = ShortcutActivity.$stable;
                // Runs unless the low two flag bits equal 2; for example, changed 2 skips to the
                // group end, while 0 or 3 run the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeUtils.regionTheme(null, ComposeLambdaFactory.create(-1415418586, new ShortcutContent(shortcutActivity, intent, 3), composer), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int stability = ShortcutActivity.$stable;
                // Calls the content again with flags built from 1, so the incoming changed
                // argument is not used here.
                shortcutActivity.ShortcutContent(intent, composer, Flags.updateChanged(1));
                return unit;
            }
            case 2: {
                int stability = ShortcutActivity.$stable;
                shortcutActivity.ShortcutContent(intent, composer, Flags.updateChanged(1));
                return unit;
            }
            case 3: {
                int intValue2 = changed;
                int stability = ShortcutActivity.$stable;
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    shortcutActivity.ShortcutContent(intent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int stability = ShortcutActivity.$stable;
                shortcutActivity.ShortcutContent(intent, composer, Flags.updateChanged(1));
                return unit;
            }
        }
    }

    /**
     * The third argument is ignored; only the fourth sets kind.
     */
    public ShortcutContent(ShortcutActivity shortcutActivity, Intent intent, int i10, int i11) {
        this.kind = i11;
        this.activity = shortcutActivity;
        this.intent = intent;
    }
}
