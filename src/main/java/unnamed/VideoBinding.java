/*
 * Inflates or binds the video attachment view of a message entry and holds its root and eight
 * child views. Both inflate methods end in bind, which looks up each child by id in a fixed order
 * and builds the binding only when all eight are found. inflate always inflates detached and
 * attaches the root to the parent itself when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding over R.layout.message_entry_attachment_video: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class VideoBinding implements ViewBinding {
    /**
     * rootView is private and reached through getRoot; the child views are public final fields,
     * set once by the constructor and never changed.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton attachmentSave;
    public final ImageView cancelDownload;
    public final FrameLayout content;
    public final CircularProgressIndicator downloading;
    public final TextView expiration;
    public final ImageView overlay;
    public final ImageView picture;
    public final TextView status;

    public VideoBinding(ConstraintLayout rootView, MaterialButton attachmentSave, ImageView cancelDownload, FrameLayout content, CircularProgressIndicator downloading, TextView expiration, ImageView overlay, ImageView picture, TextView status) {
        this.rootView = rootView;
        this.attachmentSave = attachmentSave;
        this.cancelDownload = cancelDownload;
        this.content = content;
        this.downloading = downloading;
        this.expiration = expiration;
        this.overlay = overlay;
        this.picture = picture;
        this.status = status;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VideoBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the inflated root gets no layout params from a parent and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static VideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root itself, which bind needs; with
        // true it would return the parent. The parent, when given, still supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.message_entry_attachment_video, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static VideoBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only when every
        // lookup succeeds does the block return a binding.
        missingId: {
            id = R.id.attachment_save;
            MaterialButton attachmentSave = ViewBindings.findChildViewById(rootView, id);
            if (attachmentSave == null) {
                break missingId;
            }
            id = R.id.cancel_download;
            ImageView cancelDownload = ViewBindings.findChildViewById(rootView, id);
            if (cancelDownload == null) {
                break missingId;
            }
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.downloading;
            CircularProgressIndicator downloading = ViewBindings.findChildViewById(rootView, id);
            if (downloading == null) {
                break missingId;
            }
            id = R.id.expiration;
            TextView expiration = ViewBindings.findChildViewById(rootView, id);
            if (expiration == null) {
                break missingId;
            }
            id = R.id.overlay;
            ImageView overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            id = R.id.picture;
            ImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException here.
            return new VideoBinding((ConstraintLayout) rootView, attachmentSave, cancelDownload, content, downloading, expiration, overlay, picture, status);
        }
        // id still holds the last id tried, which is the missing one. getResourceName turns it
        // into a readable name and throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
