package unnamed;

/**
 * The body of a message part that shows one attachment (the part's FirstIdState names the same
 * attachment).
 */
public final class AttachmentEntry implements MessageBody {
    public final DownloadItem attachment;

    public AttachmentEntry(DownloadItem attachment) {
        this.attachment = attachment;
    }
}
