package unnamed;

import android.net.Uri;

/**
 * An attachment whose URI could not be opened: it keeps the URI, the MIME type and the reason
 * (ComposeUtils.createAttachmentSource makes it when the content resolver fails or returns no
 * descriptor). Unlike AttachmentSource it holds nothing to read or close, so the attachment
 * repository starts no load for it.
 */
public final class ErrorAttachmentSource extends ImportSource {
    public final String message;

    public ErrorAttachmentSource(Uri uri, String mimeType, String message) {
        super(uri, mimeType);
        this.message = message;
    }
}
