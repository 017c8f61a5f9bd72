package unnamed;

import androidx.datastore.preferences.core.Preferences;
import android.content.Context;
import android.net.Uri;

import com.garvivel.android.messenger.R;

public abstract class DeeplinkParser {

    public static final Preferences.Key KEY = new Preferences.Key("deeplink");

    /**
     * Returns null when the state holds no deeplink value.
     */
    public static final DeepLink parseFrom(Preferences state) {
        String value = (String) state.get(KEY);
        if (value == null) {
            return null;
        } else {
            return MessengerUtils.parseUriString(value);
        }
    }
}
