/*
 * Inflates the video call layout and binds its eight child views (the accept, camera, microphone,
 * speaker, switch-camera and terminate buttons plus the title and subtitle texts) into final
 * fields. Both inflate overloads end in bind, which looks the children up in a fixed order and
 * builds the binding only when all of them are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding over R.layout.video_call_fragment: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class CallControlsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton accept;
    public final MaterialButton camera;
    public final MaterialButton micro;
    public final MaterialButton speaker;
    public final TextView subtitle;
    public final MaterialButton switchCamera;
    public final MaterialButton terminate;
    public final TextView title;

    /**
     * Takes views that have already been found; bind calls it only after every lookup succeeded,
     * so no argument there is null.
     */
    public CallControlsBinding(ConstraintLayout rootView, MaterialButton accept, MaterialButton camera, MaterialButton micro, MaterialButton speaker, TextView subtitle, MaterialButton switchCamera, MaterialButton terminate, TextView title) {
        this.rootView = rootView;
        this.accept = accept;
        this.camera = camera;
        this.micro = micro;
        this.speaker = speaker;
        this.subtitle = subtitle;
        this.switchCamera = switchCamera;
        this.terminate = terminate;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Has no parent, so the inflated root gets no layout params from a container and is left
     * unattached.
     */
    public static CallControlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CallControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the root is added to the parent separately
        // below; with attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.video_call_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static CallControlsBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each failed lookup breaks out of this block to the throw after it, with id still holding
        // the missing view's id; reaching the return means all eight lookups succeeded.
        missingId: {
            id = R.id.accept;
            MaterialButton accept = ViewBindings.findChildViewById(rootView, id);
            if (accept == null) {
                break missingId;
            }
            id = R.id.camera;
            MaterialButton camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }
            id = R.id.micro;
            MaterialButton micro = ViewBindings.findChildViewById(rootView, id);
            if (micro == null) {
                break missingId;
            }
            id = R.id.speaker;
            MaterialButton speaker = ViewBindings.findChildViewById(rootView, id);
            if (speaker == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.switch_camera;
            MaterialButton switchCamera = ViewBindings.findChildViewById(rootView, id);
            if (switchCamera == null) {
                break missingId;
            }
            id = R.id.terminate;
            MaterialButton terminate = ViewBindings.findChildViewById(rootView, id);
            if (terminate == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new CallControlsBinding((ConstraintLayout) rootView, accept, camera, micro, speaker, subtitle, switchCamera, terminate, title);
        }
        // Turns the numeric id into its full resource name for the message; for example, a missing
        // speaker button names the speaker id, not the views checked before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
