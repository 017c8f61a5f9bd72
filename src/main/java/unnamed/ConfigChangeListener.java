/*
 * A Consumer that tells the host activity's fragment controller that state changed, whatever value
 * it is given. The kind only decides how that value is cast first: to a Configuration for kind 0,
 * or to an Intent for any other kind.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import androidx.fragment.app.FragmentActivity;
import androidx.core.util.Consumer;

public final class ConfigChangeListener implements Consumer {

    public final int kind;

    public final FragmentActivity host;

    public ConfigChangeListener(FragmentActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        FragmentActivity receiver = this.host;
        // A value of the wrong type throws ClassCastException before the controller is notified.
        switch (kind) {
            case 0: {
                Configuration configuration = (Configuration) value;
                receiver.controller.noteStateChanged();
                return;
            }
            default: {
                Intent intent = (Intent) value;
                receiver.controller.noteStateChanged();
                return;
            }
        }
    }
}
