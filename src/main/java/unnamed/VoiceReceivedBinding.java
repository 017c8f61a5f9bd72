/*
 * Binds the received voice message row: inflate builds R.layout.message_entry_voice_received and
 * hands its root to bind. bind resolves five child views by id and stores them, with the root, in
 * final fields. Callers then use getRoot as the row view and read the fields directly; nothing
 * changes after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding over R.layout.message_entry_voice_received: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class VoiceReceivedBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout so getRoot can narrow the ViewBinding return
     * type.
     */
    private final ConstraintLayout rootView;
    public final TextView message;
    public final ImageView playPause;
    public final LinearProgressIndicator progress;
    /**
     * Held as the stub, not its inflated content, so a reply view exists only after code inflates
     * this stub.
     */
    public final ViewStub reply;
    public final TextView time;

    public VoiceReceivedBinding(ConstraintLayout rootView, TextView message, ImageView playPause, LinearProgressIndicator progress, ViewStub reply, TextView time) {
        this.rootView = rootView;
        this.message = message;
        this.playPause = playPause;
        this.progress = progress;
        this.reply = reply;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VoiceReceivedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VoiceReceivedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the addView below attaches instead;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.message_entry_voice_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static VoiceReceivedBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // A failed lookup breaks out of this block, past the return, to the throw with id still
        // naming that view; for example a layout without R.id.progress stops at the third lookup
        // and reports progress.
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.play_pause;
            ImageView playPause = ViewBindings.findChildViewById(rootView, id);
            if (playPause == null) {
                break missingId;
            }
            id = R.id.progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.reply;
            ViewStub reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails this cast with ClassCastException even
            // when every child was found.
            return new VoiceReceivedBinding((ConstraintLayout) rootView, message, playPause, progress, reply, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
