/*
 * Immutable record of one attachment: its identity, source URI and creation time, its local file
 * details and its progress counters. The full constructor stores each column as given. The short
 * constructor fills in defaults, controlled by a bit mask. Only uuid and uri are checked for null.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

import kotlin.uuid.Uuid;

public final class AttachmentRecord {
    public final long id;
    public final Uuid uuid;
    public final Uri uri;
    public final long timestamp;
    public final int status;
    public final File file;
    public final String displayName;
    public final String mimeType;
    public final long size;
    public final String checksum;
    public final int attempts;
    public final long updatedAt;
    public final String errorMessage;

    public AttachmentRecord(final long id, final Uuid uuid, final Uri uri, final long timestamp, final int status, final File file, final String displayName, final String mimeType, final long size, final String checksum, final int attempts, final long updatedAt, final String errorMessage) {
        // Calling getClass() on a null uuid or uri throws NullPointerException before any field is
        // assigned.
        uuid.getClass();
        uri.getClass();
        this.id = id;
        this.uuid = uuid;
        this.uri = uri;
        this.timestamp = timestamp;
        this.status = status;
        this.file = file;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.size = size;
        this.checksum = checksum;
        this.attempts = attempts;
        this.updatedAt = updatedAt;
        this.errorMessage = errorMessage;
    }

    public AttachmentRecord(final Uuid uuid, final Uri uri, final File file, final String displayName, final String mimeType, final int attempts, final int mask) {
        // Each set mask bit swaps in a default: 0x10 makes status 0 instead of 1, 0x20 drops the
        // file, 0x40 drops the display name, and 0x400 zeroes attempts. The id, size and updatedAt
        // always start at 0, checksum and errorMessage at null, and timestamp at the current
        // wall-clock millis. For example, mask 0x30 gives status 0 and a null file.
        this(0L, uuid, uri, System.currentTimeMillis(), (mask & 0x10) != 0 ? 0 : 1, (mask & 0x20) != 0 ? null : file,
                (mask & 0x40) != 0 ? null : displayName, mimeType, 0L, null, (mask & 0x400) != 0 ? 0 : attempts, 0L, null);
    }

    /** The row's state column, as the Kotlin callers read it. */
    public final int getState() {
        return status;
    }

    /** The fileName column. */
    public final String getName() {
        return displayName;
    }

    /** The fileChecksum column: the file's MD5 in hex. */
    public final String getMd5() {
        return checksum;
    }

    /** The uploadId column. */
    public final String getUploadId() {
        return errorMessage;
    }
}
