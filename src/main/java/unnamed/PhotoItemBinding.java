/*
 * View binding for a photo item that holds a frame layout root and an image view, and returns the
 * frame layout from getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class PhotoItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView image;

    public PhotoItemBinding(FrameLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
