package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Where the picture screen's load of its attachment's picture stands
 * (AttachmentViewerViewModel.pageState): none asked yet, loading (for that attachment), loaded (the
 * picture), or failed.
 */
public final class PictureLoadState {
    public static final int EMPTY = 0;
    public static final int LOADING = 1;
    public static final int LOADED = 2;
    public static final int FAILED = 3;

    public static final PictureLoadState NONE = new PictureLoadState(EMPTY, null, null);
    public static final PictureLoadState ERROR = new PictureLoadState(FAILED, null, null);

    public final int status;
    public final DownloadItem attachment;
    public final Drawable picture;

    public PictureLoadState(int status, DownloadItem attachment, Drawable picture) {
        this.status = status;
        this.attachment = attachment;
        this.picture = picture;
    }
}
