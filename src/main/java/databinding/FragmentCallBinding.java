/*
 * Keeps typed references to the views of the call layout so a screen can reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up nine children by id in a fixed order and throws at the first one that is absent. Otherwise it
 * returns an instance whose fields are set once and never change. getRoot hands back the top-level
 * ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

/**
 * View binding over R.layout.fragment_call: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class FragmentCallBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it typed as ConstraintLayout instead of
     * the plain View that ViewBinding declares.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout peerVideo;
    public final FrameLayout localVideo;
    public final Constraints localContraints;
    public final LinearLayout user;
    public final XavatarView avatar;
    public final TextView username;
    public final TextView status;
    public final LinearLayout animations;
    public final LinearLayout controls;

    /**
     * Arguments are positional, and several share a type: username and status are both TextView,
     * and user, animations and controls are all LinearLayout. A swapped pair still compiles and
     * lands in the wrong field.
     */
    public FragmentCallBinding(ConstraintLayout rootView, FrameLayout peerVideo, FrameLayout localVideo, Constraints localContraints, LinearLayout user, XavatarView avatar, TextView username, TextView status, LinearLayout animations, LinearLayout controls) {
        this.rootView = rootView;
        this.peerVideo = peerVideo;
        this.localVideo = localVideo;
        this.localContraints = localContraints;
        this.user = user;
        this.avatar = avatar;
        this.username = username;
        this.status = status;
        this.animations = animations;
        this.controls = controls;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCallBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached; the
        // caller has to add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FragmentCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params for
        // parent without adding the view. Adding happens below only when asked, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static FragmentCallBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            // Lookups run in this order, so when several ids are missing the one reported is the
            // earliest. For example, with both avatar and controls absent, the break happens at
            // avatar and id still holds R.id.avatar.
            id = R.id.peer_video;
            FrameLayout peerVideo = ViewBindings.findChildViewById(rootView, id);
            if (peerVideo == null) {
                break missingId;
            }
            id = R.id.local_video;
            FrameLayout localVideo = ViewBindings.findChildViewById(rootView, id);
            if (localVideo == null) {
                break missingId;
            }
            id = R.id.local_contraints;
            Constraints localContraints = ViewBindings.findChildViewById(rootView, id);
            if (localContraints == null) {
                break missingId;
            }
            id = R.id.user;
            LinearLayout user = ViewBindings.findChildViewById(rootView, id);
            if (user == null) {
                break missingId;
            }
            id = R.id.avatar;
            XavatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.animations;
            LinearLayout animations = ViewBindings.findChildViewById(rootView, id);
            if (animations == null) {
                break missingId;
            }
            id = R.id.controls;
            LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
            if (controls == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all nine children were found.
            return new FragmentCallBinding((ConstraintLayout) rootView, peerVideo, localVideo, localContraints, user, avatar, username, status, animations, controls);
        }
        // Reached only through a break. getResourceName turns the stored int into its full
        // resource name, so the message shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
