package unnamed;

import android.net.Uri;

/**
 * What the ringtone row asks the ringtone picker (LauncherContract kind 3, through VoipHost's
 * ringtoneLauncher): the ringtone offered as default and the one picked now (null for none).
 */
public final class ContactRequest {
    public final Uri defaultUri;
    public final Uri existingUri;

    public ContactRequest(Uri defaultUri, Uri existingUri) {
        this.defaultUri = defaultUri;
        this.existingUri = existingUri;
    }
}
