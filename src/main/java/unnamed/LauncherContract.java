package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The activity-result contracts the screens register. Kind 3 is VoipHost's ringtone picker: it
 * opens the system ringtone picker for a ContactRequest and, when a ringtone was picked, stores
 * it as the contact's ringtone through the host (VoipHost.trackEvent) and gives back the stored
 * value ("ringtone://default", "ringtone://silent" or the Uri); null when the picker was left.
 */
public final class LauncherContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final Object host;

    public LauncherContract(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (this.kind) {
            case 3: {
                ContactRequest request = (ContactRequest) input;
                // Type 1 is RingtoneManager.TYPE_RINGTONE, the same type VoipHost checks for.
                return new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                        .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
                        .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                        .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
                        .putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, request.defaultUri)
                        .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, request.existingUri);
            }
            default:
                throw new IllegalStateException("LauncherContract kind " + this.kind);
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (this.kind) {
            case 3: {
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    return null;
                }
                VoipHost voipHost = (VoipHost) this.host;
                Uri picked = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                Context context = voipHost.getContext();
                String value;
                // The same values the ringtone setting stores (ActionCoroutine 13): the app's own
                // ringtone is "ringtone://default", no Uri (the picker's "silent") is
                // "ringtone://silent".
                if (context != null && AudioManagerHelper.getVoipRingtoneUri(context).equals(picked)) {
                    value = "ringtone://default";
                } else if (picked == null) {
                    value = "ringtone://silent";
                } else {
                    value = picked.toString();
                }
                voipHost.trackEvent(value);
                return value;
            }
            default:
                throw new IllegalStateException("LauncherContract kind " + this.kind);
        }
    }
}
