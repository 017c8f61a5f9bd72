package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garvivel.messenger.attachments.AttachmentActivity;

/**
 * The intent that opens a chat message's attachment in AttachmentActivity, with the extras that
 * activity reads: "attachment.id" (the attachment's id) and "kind", which picks its fragment: 1 the
 * full-screen picture viewer (AttachmentViewerFragment) for an image, 2 the video player
 * (VideoViewModel) for a video; other attachments get no kind, the activity's default fragment.
 */
public final class DownloadIntents {
    private DownloadIntents() {
    }

    public static Intent createIntent(Context context, DownloadItem download) {
        Intent intent = new Intent(context, AttachmentActivity.class);
        intent.putExtra("attachment.id", download.id);
        if (download.isImage()) {
            intent.putExtra("kind", 1);
        } else if (download.isVideo()) {
            intent.putExtra("kind", 2);
        }
        return intent;
    }
}
