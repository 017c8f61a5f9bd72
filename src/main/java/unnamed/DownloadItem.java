package unnamed;

public class DownloadItem {
    public final long id;
    public final String path;
    public final String fileName;
    public final long size;
    public final String mimeType;
    public final int type;
    /**
     * The same value as type: what every creator passes there is the attachment's fileDuration
     * column (MessageSyncHandler, RoomQueryTask), the length the voice rows show.
     */
    public final int duration;

    public DownloadItem(long id, String path, String fileName, long size, String mimeType, int type) {
        this.id = id;
        this.path = path;
        this.fileName = fileName;
        this.size = size;
        this.mimeType = mimeType;
        this.type = type;
        this.duration = type;
    }

    public final int getType() {
        return this.type;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final boolean isAudio() {
        String mimeType = this.mimeType;
        return StringFactory.startsWith(mimeType, "audio/", true);
    }

    public final boolean isImage() {
        String mimeType = this.mimeType;
        return StringFactory.startsWith(mimeType, "image/", true);
    }

    public final String getPath() {
        return this.path;
    }

    /** The file's url (the path column fileUrl), under the name the video downloader reads it by. */
    public final String getUrl() {
        return this.path;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a DownloadItem.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!this.getClass().equals(other != null ? other.getClass() : null)) {
            return false;
        } else {
            DownloadItem item = (DownloadItem) other;
            if (this.id != item.id) {
                return false;
            } else if (!ErrorHandler.areEqual(this.path, item.path)) {
                return false;
            } else if (!ErrorHandler.areEqual(this.fileName, item.fileName)) {
                return false;
            } else if (this.size != item.size) {
                return false;
            } else if (!ErrorHandler.areEqual(this.mimeType, item.mimeType)) {
                return false;
            } else {
                return this.type == item.type;
            }
        }
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isVideo() {
        String mimeType = this.mimeType;
        return StringFactory.startsWith(mimeType, "video/", true);
    }

    /** A document (a PDF, an archive, ...): an application/ MIME type. */
    public final boolean isFile() {
        String mimeType = this.mimeType;
        return StringFactory.startsWith(mimeType, "application/", true);
    }

    /**
     * The server holds the file back: the attachment came without a file url (fileUrl, the path
     * column), so its row can't open or save it. Another member's locked attachment still opens the
     * message menu (SharedElementLongClickListener).
     */
    public final boolean isLocked() {
        return this.path == null || this.path.isEmpty();
    }

    public final boolean isVoiceNote() {
        // Needs both an audio MIME type and the "-__voice__." marker in the file name.
        return this.isAudio() && StringUtil.contains(this.fileName, "-__voice__.", false);
    }

    public final int hashCode() {
        // Longs are folded to int as id ^ (id >>> 32), the same formula Long.hashCode uses. Every
        // field compared in equals feeds the hash with multiplier 31.
        int result = ReflectionUtils.hashString(ReflectionUtils.hashString((int) (this.id ^ this.id >>> 32) * 31, 31, this.path), 31, this.fileName);
        long size = this.size;
        return this.type + ReflectionUtils.hashString((result + (int) (size ^ size >>> 32)) * 31, 31, this.mimeType);
    }
}
