package unnamed;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.garvivel.android.messenger.R;

/**
 * A contact's own ringtone setting as the ringtone row shows it (ActionCoroutine variant 4): the
 * stored value ("ringtone://default", "ringtone://silent" or the picked ringtone's Uri).
 */
public final class RingtoneValue {
    public final String value;

    public RingtoneValue(String value) {
        this.value = value;
    }

    /**
     * The ringtone's title for the row: the title the system gives the ringtone the value resolves
     * to (RingtoneUris.resolve), or the value itself when the system has none.
     */
    public static CharSequence displayName(Context context, String value) {
        Uri uri = RingtoneUris.INSTANCE.resolve(context, value);
        if (uri == null) {
            // "ringtone://silent": the call rings without sound.
            return context.getText(R.string.contact_silent_ringtone);
        }
        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
        return ringtone != null ? ringtone.getTitle(context) : value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RingtoneValue && value.equals(((RingtoneValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
