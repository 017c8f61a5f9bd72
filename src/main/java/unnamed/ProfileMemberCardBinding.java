/*
 * Wraps an inflated profile member card layout so callers reach its card image, progress indicator
 * and print button as typed fields. Both inflate overloads create the view tree and hand its root
 * to bind, which resolves the three children in order and only then builds the binding; a missing
 * child stops construction with an exception instead of a half-filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding over R.layout.profile_member_card: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ProfileMemberCardBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as the layout's
     * ConstraintLayout root.
     */
    private final ConstraintLayout rootView;
    public final ImageView card;
    public final CircularProgressIndicator cardProgress;
    public final MessengerButtonWithProgress print;

    public ProfileMemberCardBinding(ConstraintLayout rootView, ImageView card, CircularProgressIndicator cardProgress, MessengerButtonWithProgress print) {
        this.rootView = rootView;
        this.card = card;
        this.cardProgress = cardProgress;
        this.print = print;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfileMemberCardBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent container.
        return inflate(inflater, null, false);
    }

    public static ProfileMemberCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes LayoutInflater return the layout root rather
        // than the parent, which bind needs; attaching is done by hand below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.profile_member_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ProfileMemberCardBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // A failed lookup breaks out with id still set to that view; for example, if card is found
        // but card_progress is not, id holds R.id.card_progress when the block exits.
        missingId: {
            id = R.id.card;
            ImageView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.card_progress;
            CircularProgressIndicator cardProgress = ViewBindings.findChildViewById(rootView, id);
            if (cardProgress == null) {
                break missingId;
            }
            id = R.id.print;
            MessengerButtonWithProgress print = ViewBindings.findChildViewById(rootView, id);
            if (print == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ProfileMemberCardBinding((ConstraintLayout) rootView, card, cardProgress, print);
        }
        // getResourceName yields the full package:type/name form of the id, which becomes the end
        // of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
