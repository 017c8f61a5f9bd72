package unnamed;

import android.view.View;

import androidx.core.view.OnReceiveContentListener;
import androidx.core.view.ViewCompat;

/**
 * androidx's {@link ViewCompat} content-receiving call under the name the files use.
 */
public final class ContentCompat {
    private ContentCompat() {
    }

    public static void setOnReceiveContentListener(View view, String[] mimeTypes, OnReceiveContentListener listener) {
        ViewCompat.setOnReceiveContentListener(view, mimeTypes, listener);
    }
}
