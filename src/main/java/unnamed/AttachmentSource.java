/*
 * Wraps an attachment uri as a readable source: kind 0 holds an already-open AssetFileDescriptor,
 * and kind 1 holds a Context whose content resolver opens the uri on each request. openDescriptor
 * gives the caller a new descriptor every time, and the caller closes it. For kind 0 this
 * descriptor is a dup of the held one, which only close() releases. createPart reads file uris
 * straight from their path and hands any other scheme this source. load copies the bytes into a
 * cache file through openDescriptor, then adds the display name, size, mime type and media
 * duration.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.system.Os;
import android.system.OsConstants;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public final class AttachmentSource extends ImportSource {
    /**
     * Holds the AssetFileDescriptor when kind is 0 and the Context when kind is 1; the casts in
     * close and openDescriptor rely on this pairing.
     */
    public final Object source;
    /**
     * Set only by the constructors, to 0 for descriptor-backed and 1 for resolver-backed; the
     * default branches handle kind 1.
     */
    public final int kind;

    public AttachmentSource(Uri uri, String callback, AssetFileDescriptor descriptor) {
        super(uri, callback);
        // Throws NullPointerException for a null uri, though only after super has received it.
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
        // Only the descriptor-backed kind has anything to release; a failure while closing is
        // logged and not thrown.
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
                    // A dup shares its file position with the held descriptor, so the position is
                    // rewound to the start offset before each new copy is read. A descriptor that
                    // cannot seek, such as a pipe, is only logged, and a later read then continues
                    // from wherever the earlier one stopped.
                    Os.lseek(fdDup.getFileDescriptor(), fdDup.getStartOffset(), OsConstants.SEEK_SET);
                } catch (Throwable e) {
                    if (LogUtils.isLoggable(6, "messages.compose.attachments")) {
                        LogUtils.println(6, "messages.compose.attachments", "file descriptor is not seekable: " + uri, null);
                    }
                }
                // The dup is a separate descriptor for the same open file, so the caller can close
                // it without closing this.source; the start offset and declared length carry over.
                return new AssetFileDescriptor(fdDup.getParcelFileDescriptor().dup(), fdDup.getStartOffset(), fdDup.getDeclaredLength());
            }
            default: {
                AssetFileDescriptor res = ((Context) this.source).getContentResolver().openAssetFileDescriptor(this.uri, "r");
                if (res != null) {
                    return res;
                }
                // A null result from the resolver goes to Unreachable.fail with the uri; the null
                // return is reached only if that call returns.
                Unreachable.fail("cannot open attachment uri: ", this.uri);
                return null;
            }
        }
    }

    public final MediaFile createPart(String filename) {
        // For a file: uri the part is built from the local path; content and every other scheme
        // keep this source so the bytes come through openDescriptor.
        if (Objects3.areEqual(this.uri.getScheme(), "file")) {
            MediaFile part = new MediaFile(MiscUtils.toFile(this.uri), filename);
            return part;
        }
        MediaFile part = new MediaFile(filename, this);
        return part;
    }

    public final void reset() {
    }

    /**
     * Copies the attachment into the app cache, setting progress to the percent copied when the
     * length is known, and gives a WrappedValue of the FetchHandle (file, display name, duration in
     * seconds for audio and video, size, mime type), or a MediaError when it cannot be read; a
     * partial copy is deleted.
     */
    public final ValueBase load(Context context, LoadProgress progress) {
        String type = context.getContentResolver().getType(this.uri);
        if (type == null) {
            // Falls back to a generic binary type when the resolver reports no type, so the
            // audio/video check below never sees null.
            type = "application/octet-stream";
        }
        String name = displayName(context);
        // A random UUID name keeps two loads of the same uri from writing to the same cache file.
        File file = new File(context.getCacheDir(), UUID.randomUUID().toString());
        long size = 0L;
        try (AssetFileDescriptor descriptor = openDescriptor();
             InputStream in = descriptor.createInputStream();
             OutputStream out = new FileOutputStream(file)) {
            // getLength is -1 when the length is unknown; progress is then not updated until the
            // final 100.
            long length = descriptor.getLength();
            byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                size += read;
                if (length > 0) {
                    // Worked example: with 32768 bytes copied of a 131072-byte length,
                    // 32768*100/131072 gives 25; min caps the value at 100 if more bytes arrive
                    // than the declared length.
                    progress.getPercent().setValue((int) Math.min(100L, size * 100L / length));
                }
            }
        } catch (IOException | RuntimeException e) {
            // Any I/O or runtime failure, including one from openDescriptor, deletes the partial
            // file so no truncated copy is left in the cache.
            file.delete();
            String message = e.getMessage();
            return new MediaError("cannot load attachment: " + (message != null ? message : "-"));
        }
        // Also reaches 100 when the length was unknown and no progress was reported during the
        // copy.
        progress.getPercent().setValue(100);
        int duration = 0;
        if (type.startsWith("audio/") || type.startsWith("video/")) {
            // Duration is measured on the cached copy, not on the uri, and only for audio or video
            // types; every other type gets 0.
            duration = durationSeconds(file);
        }
        return new WrappedValue(new FetchHandle(file, name, duration, size, type));
    }

    // The provider's display name, else the last segment of the uri.
    private String displayName(Context context) {
        if ("content".equals(this.uri.getScheme())) {
            // The cursor may be null, which try-with-resources allows and simply does not close.
            try (Cursor cursor = context.getContentResolver().query(this.uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                LogUtils.warn("messages.compose.attachments", e);
            }
        }
        // Null when the uri has no path segments.
        return this.uri.getLastPathSegment();
    }

    // The media's duration in whole seconds, 0 when the metadata has none.
    private static int durationSeconds(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata is in milliseconds and truncated, so "125400" gives 125; a non-numeric
            // value raises NumberFormatException, which the catch turns into 0.
            return millis != null ? (int) (Long.parseLong(millis) / 1000L) : 0;
        } catch (RuntimeException e) {
            LogUtils.warn("messages.compose.attachments", e);
            return 0;
        } finally {
            try {
                // Released in finally whether or not the metadata could be read.
                retriever.release();
            } catch (IOException | RuntimeException e) {
                LogUtils.warn("messages.compose.attachments", e);
            }
        }
    }
}
