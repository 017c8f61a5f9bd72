/*
 * Immutable pair of an enabled flag and a Uri, with equality and hash based on both.
 */
package unnamed;

import android.net.Uri;

public final class UriState {
    public final boolean enabled;
    public final Uri uri;

    public UriState(boolean enabled, Uri uri) {
        this.uri = uri;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            Class cls = obj != null ? obj.getClass() : null;

            // Requires the exact class. A null obj gives a null class, so the result is false.
            boolean b = UriState.class.equals(cls);

            if (b) {
                UriState other = (UriState)obj;
                // uri.equals is called on this object's uri, so a null uri throws
                // NullPointerException here.
                return uri.equals(other.uri) && enabled == other.enabled;
            }
            return false;
        } else return true;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example, an
        // enabled state adds 1231 to 31 times the uri's hash.
        return this.uri.hashCode() * 31 + (this.enabled ? 1231 : 1237);
    }
}
