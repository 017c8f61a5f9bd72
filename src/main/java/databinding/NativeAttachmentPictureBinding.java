/*
 * Gives the attachment picture viewer typed access to R.layout.native_attachment_picture: a
 * PhotoView for the image, a loading spinner, an error text and a save icon. inflate builds the
 * tree and hands it to bind, which searches the four ids in order and stops at the first one that
 * is absent. The four child views are stored as found, with no nested bindings, and the
 * FrameLayout root is reached through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import io.getstream.photoview.PhotoView;

/**
 * View binding over R.layout.native_attachment_picture: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class NativeAttachmentPictureBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * The view class comes from the io.getstream.photoview library.
     */
    public final PhotoView pictureView;
    public final ProgressBar loadingSpinner;
    public final TextView errorView;
    public final ImageView save;

    public NativeAttachmentPictureBinding(FrameLayout rootView, PhotoView pictureView, ProgressBar loadingSpinner, TextView errorView, ImageView save) {
        this.rootView = rootView;
        this.pictureView = pictureView;
        this.loadingSpinner = loadingSpinner;
        this.errorView = errorView;
        this.save = save;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and nothing is
     * attached.
     */
    public static NativeAttachmentPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAttachmentPictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attaching happens only in the addView
        // below, and only when asked.
        View root = inflater.inflate(R.layout.native_attachment_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static NativeAttachmentPictureBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // The block exits with id still set to the failed lookup. For example, if error_view is
        // absent, the message names R.id.error_view and save is not searched.
        missingId: {
            id = R.id.picture_view;
            PhotoView pictureView = ViewBindings.findChildViewById(rootView, id);
            if (pictureView == null) {
                break missingId;
            }
            id = R.id.loading_spinner;
            ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }
            id = R.id.error_view;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.save;
            ImageView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }
            // The FrameLayout cast throws ClassCastException if the layout's root is of another
            // type, and this happens only after all four lookups have succeeded.
            return new NativeAttachmentPictureBinding((FrameLayout) rootView, pictureView, loadingSpinner, errorView, save);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
