package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves an attachment's picture into the device's pictures (MediaStore.Images), as the other
 * version of the attachment screen (messages/attachments/AttachmentFragment.kt, Model.saveAttachment)
 * does: the file comes through Glide from the attachment's url; it is named "name-id", so a picture
 * saved before is found by that name and not saved twice; on API 29 and later the entry stays
 * pending (expiring 60 s after creation if the process dies) until its bytes are written; a failed
 * copy removes the entry. Blocks: run it off the main thread.
 */
public final class ContentSaver {
    public final Context context;

    public ContentSaver(Context context) {
        this.context = context;
    }

    public void save(DownloadItem item) throws Exception {
        FutureTarget<File> download = Glide.with(context).asFile().load(item.getUrl()).submit();
        try {
            save(item, download.get());
        } finally {
            Glide.with(context).clear(download);
        }
    }

    private void save(DownloadItem item, File file) throws Exception {
        String newFileName = item.getFileName() + "-" + item.getId();
        ContentResolver resolver = context.getContentResolver();
        Uri collection = Build.VERSION.SDK_INT >= 29
                ? MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (exists(resolver, collection, newFileName)) {
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, newFileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, item.getMimeType());
        values.put(MediaStore.MediaColumns.DATE_ADDED, now);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            values.put(MediaStore.MediaColumns.DATE_EXPIRES, now + 60);
        }
        Uri target = resolver.insert(collection, values);
        if (target == null) {
            throw new IllegalStateException("file creation failed");
        }
        try {
            try (OutputStream out = resolver.openOutputStream(target, "w");
                 InputStream in = new FileInputStream(file)) {
                if (out == null) {
                    throw new IOException("error while opening freshly created file");
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues done = new ContentValues();
                done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                done.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                resolver.update(target, done, null, null);
            }
        } catch (Throwable t) {
            resolver.delete(target, null, null);
            throw t;
        }
    }

    /** Whether a picture of that name is saved already; a failed lookup counts as not saved. */
    private static boolean exists(ContentResolver resolver, Uri collection, String name) {
        try (Cursor cursor = resolver.query(collection, new String[]{MediaStore.Images.Media._ID},
                MediaStore.MediaColumns.DISPLAY_NAME + " = ?", new String[]{name}, null)) {
            return cursor != null && cursor.moveToFirst();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
