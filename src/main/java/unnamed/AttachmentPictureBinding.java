/*
 * Wraps the attachment picture layout and gives its screen typed references to the zoomable
 * picture, the save icon and the frame around that icon. Both inflate overloads end in bind, which
 * looks up each child by id and fails naming the first missing one. The one-argument inflate
 * passes no parent and does not attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import io.getstream.photoview.PhotoView;

/**
 * View binding over R.layout.attachment_picture: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class AttachmentPictureBinding implements ViewBinding {
    /**
     * Held as a FrameLayout because bind casts the root to one, so a layout whose root is another
     * view type fails there with ClassCastException.
     */
    private final FrameLayout rootView;
    public final PhotoView attachmentPicture;
    public final ImageView attachmentSave;
    public final FrameLayout attachmentSaveWrapper;

    public AttachmentPictureBinding(FrameLayout rootView, PhotoView attachmentPicture, ImageView attachmentSave, FrameLayout attachmentSaveWrapper) {
        this.rootView = rootView;
        this.attachmentPicture = attachmentPicture;
        this.attachmentSave = attachmentSave;
        this.attachmentSaveWrapper = attachmentSaveWrapper;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AttachmentPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AttachmentPictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, and the
        // root is then added by hand below; if attachToParent is true while parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.attachment_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static AttachmentPictureBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.attachment_picture;
            PhotoView attachmentPicture = ViewBindings.findChildViewById(rootView, id);
            if (attachmentPicture == null) {
                break missingId;
            }
            id = R.id.attachment_save;
            ImageView attachmentSave = ViewBindings.findChildViewById(rootView, id);
            if (attachmentSave == null) {
                break missingId;
            }
            id = R.id.attachment_save_wrapper;
            FrameLayout attachmentSaveWrapper = ViewBindings.findChildViewById(rootView, id);
            if (attachmentSaveWrapper == null) {
                break missingId;
            }
            return new AttachmentPictureBinding((FrameLayout) rootView, attachmentPicture, attachmentSave, attachmentSaveWrapper);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
