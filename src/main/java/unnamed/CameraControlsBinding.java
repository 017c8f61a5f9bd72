/*
 * Builds a binding for the camera controls layout: inflate loads the layout and passes its root to
 * bind, which looks up each required child by id and either returns the filled binding or throws,
 * naming the first view it could not find. The binding only holds references and adds no
 * behaviour.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.camera_controls: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class CameraControlsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView cancel;
    public final Barrier mode;
    public final ImageView pictureMode;
    public final ImageView switchCamera;
    public final ImageView take;
    public final ImageView videoMode;

    /**
     * No checks are made here; bind only calls this after every lookup returned a non-null view.
     */
    public CameraControlsBinding(ConstraintLayout root, TextView cancel, Barrier mode, ImageView pictureMode, ImageView switchCamera, ImageView take, ImageView videoMode) {
        this.root = root;
        this.cancel = cancel;
        this.mode = mode;
        this.pictureMode = pictureMode;
        this.switchCamera = switchCamera;
        this.take = take;
        this.videoMode = videoMode;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This is the same view bind was given, cast to ConstraintLayout.
        return root;
    }

    public static CameraControlsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is left unattached, and the inflater has no parent layout
        // params to apply to it.
        return inflate(inflater, null, false);
    }

    public static CameraControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps the returned view the layout's own
        // root; inflating with true would return the parent instead. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.camera_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static CameraControlsBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each break leaves the block past the return and falls through to the throw below, with
        // id still set to the failed lookup.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.mode;
            Barrier mode = ViewBindings.findChildViewById(rootView, id);
            if (mode == null) {
                break missingId;
            }
            id = R.id.picture_mode;
            ImageView pictureMode = ViewBindings.findChildViewById(rootView, id);
            if (pictureMode == null) {
                break missingId;
            }
            id = R.id.switch_camera;
            ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
            if (switchCamera == null) {
                break missingId;
            }
            id = R.id.take;
            ImageView take = ViewBindings.findChildViewById(rootView, id);
            if (take == null) {
                break missingId;
            }
            id = R.id.video_mode;
            ImageView videoMode = ViewBindings.findChildViewById(rootView, id);
            if (videoMode == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new CameraControlsBinding((ConstraintLayout) rootView, cancel, mode, pictureMode, switchCamera, take, videoMode);
        }
        // getResourceName gives the id's "package:type/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
