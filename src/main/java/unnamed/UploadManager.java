package unnamed;

import android.content.Context;

/**
 * The attachment upload side of the account and wish list screens, built by
 * AppComponent.newUploadManager(): the app database, the attachment store it uploads from and the
 * application context.
 */
public final class UploadManager {
    public final DatabaseHolder database;
    public final AttachmentRepository attachments;
    public final Context context;

    public UploadManager(DatabaseHolder database, AttachmentRepository attachments, Context context) {
        this.database = database;
        this.attachments = attachments;
        this.context = context;
    }
}
