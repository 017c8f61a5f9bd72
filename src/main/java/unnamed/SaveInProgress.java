package unnamed;

/** A save of the picture screen's attachment that is running: further save requests do nothing. */
public final class SaveInProgress extends SaveStatus {
    public final DownloadItem item;

    public SaveInProgress(DownloadItem item) {
        this.item = item;
    }
}
