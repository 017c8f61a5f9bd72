package f5;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.garvivel.messenger.attachments.downloads.DownloadsFragment;

import kotlin.Unit;

import unnamed.DownloadEntry;
import kotlin.jvm.functions.Function1;

/**
 * The item-click callbacks the lists hand their adapters, told apart by kind (one merged class; the
 * target is the screen that made it):
 * 2  DownloadsFragment's row click: the saved video of a finished download (its Download row's
 *    media Uri, in the shared media store where VideoDownloader put it) opens in the video app the
 *    system picks; a row whose download is not saved (still running, or failed) opens nothing.
 */
@SuppressWarnings("rawtypes")
public final class ItemClickAction implements Function1 {
    public final int kind;
    public final Object target;

    public ItemClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 2: {
                DownloadsFragment fragment = (DownloadsFragment) this.target;
                DownloadEntry entry = (DownloadEntry) value;
                String mediaUri = entry.mediaUri;
                if (mediaUri != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.parse(mediaUri), "video/*")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device plays videos: the click does nothing.
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ItemClickAction: unknown kind " + this.kind);
        }
    }
}
