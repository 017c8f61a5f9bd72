/*
 * Captures the arguments of a settings row and replays them into one of two composables when
 * invoked with a Composer and an Integer. Variant 0 calls SettingsComposables.renderToggle and
 * every other variant calls renderCheckableRow. Both get the same captured name, config, callback,
 * modifier and enabled flag, and the call returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ActionTask3 implements SuspendFunction2 {
    public final int variant;
    public final String name;
    public final Settings2 config;
    public final Listener3 callback;
    public final Modifier options;
    public final boolean enabled;
    public final int count;

    public ActionTask3(String string, Settings2 settings2, Listener3 listener3, Modifier modifier2, boolean bl, int n, int n2) {
        this.variant = n2;
        this.name = string;
        this.config = settings2;
        this.callback = listener3;
        this.options = modifier2;
        this.enabled = bl;
        this.count = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        kotlin.Unit unit = Unit2.INSTANCE;
        int n2 = this.count;
        switch (n) {
            case 0: {
                // The second argument is only cast and null-checked, so anything other than a
                // non-null Integer throws before rendering.
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // The low bit is forced on before normalizing, so a captured count of 6 becomes 7
                // and a count of 7 stays 7.
                int flags = Flags.normalize(n2 | 1);
                SettingsComposables.renderToggle(this.name, this.config, this.callback, this.options, this.enabled, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int flags = Flags.normalize(n2 | 1);
                SettingsComposables.renderCheckableRow(this.name, this.config, this.callback, this.options, this.enabled, composer, flags);
                return unit;
            }
        }
    }
}
