/*
 * Callback that, on success, stores the retainProxy flag under the proxy_retention preference key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyRetentionSaver implements SuccessCallback {
    public final Context context;
    public final boolean retainProxy;
    public ProxyRetentionSaver(Context context, boolean retainProxy) {
        this.context = context;
        this.retainProxy = retainProxy;
    }
    @Override
    public final void onSuccess(Object obj) {
        // The result carries no value and is only cast.
        Void aVoid = (Void)obj;
        SharedPreferences.Editor editor = PreferenceStore.getPreferences(this.context).edit();
        editor.putBoolean("proxy_retention", this.retainProxy);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this callback does not block on storage.
        editor.apply();
    }
}
