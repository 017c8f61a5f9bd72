package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

/**
 * kind 0 wraps an already open descriptor; kind 1 opens the uri through the context on demand.
 */
public final class AttachmentSource extends ImportSource {
    public final Object source;
    public final int kind;

    public AttachmentSource(Uri uri, String callback, AssetFileDescriptor descriptor) {
        super(uri, callback);
        uri.getClass();
        this.source = descriptor;
        kind = 0;
    }

    public AttachmentSource(Context context, Uri uri, String mimeType) {
        super(uri, mimeType);
        uri.getClass();
        kind = 1;
        this.source = context;
    }

    public void close() {
        switch (this.kind) {
            case 0:
                try {
                    ((AssetFileDescriptor) this.source).close();
                } catch (Throwable e) {
                    LogUtils.warn("messages.compose.attachments", e);
                }
                return;
            default:
                return;
        }
    }

    public final AssetFileDescriptor openDescriptor() throws IOException {
        switch (this.kind) {
            case 0: {
                Uri uri = this.uri;
                AssetFileDescriptor fdDup = (AssetFileDescriptor) this.source;
                try {
                    // Rewinds the shared descriptor to its start offset so each reopened copy
                    // reads from the beginning; seeking failure is only logged.
                    Os.lseek(fdDup.getFileDescriptor(), fdDup.getStartOffset(), OsConstants.SEEK_SET);
                } catch (Throwable e) {
                    if (LogUtils.isLoggable(6, "messages.compose.attachments")) {
                        LogUtils.println(6, "messages.compose.attachments", "file descriptor is not seekable: " + uri, null);
                    }
                }
                // Returns a duplicate so the caller can close it without closing the stored
                // descriptor.
                return new AssetFileDescriptor(fdDup.getParcelFileDescriptor().dup(), fdDup.getStartOffset(), fdDup.getDeclaredLength());
            }
            default: {
                // A null result from the resolver is reported as a failure.
                AssetFileDescriptor res = ((Context) this.source).getContentResolver().openAssetFileDescriptor(this.uri, "r");
                if (res != null) {
                    return res;
                }
                Unreachable.fail("cannot open attachment uri: ", this.uri);
                return null;
            }
        }
    }

    public final MediaFile createPart(String filename) {
        // file uris are read straight from disk; other schemes read through this source.
        if (Objects3.areEqual(this.uri.getScheme(), "file")) {
            MediaFile part = new MediaFile(MiscUtils.toFile(this.uri), filename);
            return part;
        }
        MediaFile part = new MediaFile(filename, this);
        return part;
    }

    public final void reset() {
    }
}
