/*
 * Forwards incoming values to a FragmentManager, with kind choosing both how the value is cast and
 * which manager method is called. Every branch acts only when Q() returns true, and then calls one
 * of j, n, o or t with false. Kinds 0 to 2 have their own branch; any other kind casts the value
 * to ConfigState2.
 */
package unnamed;

import android.content.res.Configuration;
import androidx.core.util.Consumer;

public final class ConfigurationConsumer implements Consumer {

    public final int kind;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public ConfigurationConsumer(final androidx.fragment.app.FragmentManager fragmentManager, final int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                final Configuration configuration = (Configuration)o;
                if (this.fragmentManager.Q()) {
                    this.fragmentManager.j(false);
                    break;
                }
                break;
            }
            case 1: {
                final Integer level = (Integer)o;
                // Kind 1 acts only for the exact level 80; any other integer does nothing even
                // when Q() is true.
                if (this.fragmentManager.Q() && level == 80) {
                    this.fragmentManager.n(false);
                    break;
                }
                break;
            }
            case 2: {
                final ScreenConfig screenConfig = (ScreenConfig)o;
                if (this.fragmentManager.Q()) {
                    // getClass() throws NullPointerException for a null value before the manager
                    // is called.
                    screenConfig.getClass();
                    this.fragmentManager.o(false);
                    break;
                }
                break;
            }
            default: {
                final ConfigState2 configState2 = (ConfigState2)o;
                if (this.fragmentManager.Q()) {
                    // As in kind 2, a null value throws here before t is reached.
                    configState2.getClass();
                    this.fragmentManager.t(false);
                    break;
                }
                break;
            }
        }
    }
}
