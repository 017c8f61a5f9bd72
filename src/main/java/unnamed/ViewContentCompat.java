/*
 * Static helpers for View's receive-content API. They read the accepted MIME types and perform a
 * receive, converting ContentPayload to and from ContentInfo. They also install a listener through
 * an adapter, or clear it with null.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

public abstract class ViewContentCompat {

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfo unwrapped = payload.toContentInfo();
        ContentInfo result = view.performReceiveContent(unwrapped);
        // Null means all content was consumed. If the same ContentInfo comes back, the original
        // payload is returned; any other result is wrapped anew.
        return result == null ? null : (result == unwrapped ? payload : new ContentPayload(new ContentInfoWrapper(result)));
    }

    public static void setReceiveContentListener(View view, String[] mimeTypes, ContentReceiver listener) {
        if (listener == null) {
            view.setOnReceiveContentListener(mimeTypes, null);
        } else {
            view.setOnReceiveContentListener(mimeTypes, new ContentReceiverAdapter(listener));
        }
    }
}
