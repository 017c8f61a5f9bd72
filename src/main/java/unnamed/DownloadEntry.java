package unnamed;

/**
 * One row of the Download table: the attachment id, its chat, the saved media Uri once the
 * download is done, and the reason of the last failure.
 */
public final class DownloadEntry {
    public final long id;
    public final long chatId;
    public final String mediaUri;
    public final String failureReason;

    public DownloadEntry(long id, long chatId, String mediaUri, String failureReason) {
        this.id = id;
        this.chatId = chatId;
        this.mediaUri = mediaUri;
        this.failureReason = failureReason;
    }

    /** The saved media Uri (mediaUri), under the name the video downloader reads it by; null until saved. */
    public final String getLocalUri() {
        return this.mediaUri;
    }

    /** The saved media Uri (mediaUri), under the name the download state reads it by. */
    public final String getOutput() {
        return this.mediaUri;
    }

    /** The reason of the last failure (failureReason), under the name the download state reads it by. */
    public final String getMessage() {
        return this.failureReason;
    }
}
