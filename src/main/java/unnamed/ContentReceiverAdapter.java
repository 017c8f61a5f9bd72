/*
 * Bridges the platform's OnReceiveContentListener to a ContentReceiverDelegate, wrapping the
 * incoming ContentInfo and mapping the delegate's answer back.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
    public final ContentReceiverDelegate receiver;

    public ContentReceiverAdapter(ContentReceiverDelegate contentReceiverDelegate) {
        this.receiver = contentReceiverDelegate;
    }

    @Override // android.view.OnReceiveContentListener
    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ContentPayload contentPayload = new ContentPayload(new PlatformContentInfo(contentInfo));
        ContentPayload contentPayloadOnReceive = this.receiver.onReceive(view, contentPayload);
        // A null payload returns null, which the platform reads as all content consumed.
        if (contentPayloadOnReceive == null) {
            return null;
        }
        // Returning the very same payload hands back the original ContentInfo unchanged instead of
        // rebuilding it.
        return contentPayloadOnReceive == contentPayload ? contentInfo : contentPayloadOnReceive.toContentInfo();
    }
}
