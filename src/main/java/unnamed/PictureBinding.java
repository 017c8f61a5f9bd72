package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding over R.layout.message_entry_attachment_picture (MessageEntryFactory inflates it):
 * the root, which is also the outer frame of the picture, the picture (R.id.picture) and the
 * timestamp row (R.id.status).
 */
public final class PictureBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout outerFrame;
    public final ImageView image;
    public final TextView footer;

    public PictureBinding(FrameLayout rootView, FrameLayout outerFrame, ImageView image, TextView footer) {
        this.rootView = rootView;
        this.outerFrame = outerFrame;
        this.image = image;
        this.footer = footer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
