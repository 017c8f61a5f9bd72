/*
 * Inflates R.layout.onboarding, optionally attaches it to a parent, and holds its start and login
 * buttons and the three sponsor views in final fields. Both inflate overloads end in bind. bind
 * looks the five children up in a fixed order and either builds the binding or throws, so a
 * binding obtained that way has no null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.setup.onboarding.ProfileIdentityView;

/**
 * View binding over R.layout.onboarding: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class OnboardingBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout with another top element fails there with a
     * ClassCastException, and only after all five lookups pass.
     */
    private final LinearLayout rootView;
    public final MessengerButton start;
    public final MessengerButton login;
    public final LinearLayout sponsor;
    public final TextView sponsorMessage;
    public final ProfileIdentityView sponsorIdentity;

    /**
     * Stores its arguments without checks; only bind verifies that each view exists.
     */
    public OnboardingBinding(LinearLayout rootView, MessengerButton start, MessengerButton login, LinearLayout sponsor, TextView sponsorMessage, ProfileIdentityView sponsorIdentity) {
        this.rootView = rootView;
        this.start = start;
        this.login = login;
        this.sponsor = sponsor;
        this.sponsorMessage = sponsorMessage;
        this.sponsorIdentity = sponsorIdentity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use it only for layout params.
        // The inflater then returns the inflated root rather than the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.onboarding, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null. The view
            // is added before bind, so it stays attached even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static OnboardingBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.start;
            // findChildViewById searches below rootView rather than matching the root itself. The
            // assignment casts the match, so a view with this id but another class throws
            // ClassCastException instead of the missing-view error.
            MessengerButton start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }
            id = R.id.login;
            MessengerButton login = ViewBindings.findChildViewById(rootView, id);
            // If start is found but login is not, id is still R.id.login. The break skips the
            // return, and the throw names login's resource.
            if (login == null) {
                break missingId;
            }
            id = R.id.sponsor;
            LinearLayout sponsor = ViewBindings.findChildViewById(rootView, id);
            if (sponsor == null) {
                break missingId;
            }
            id = R.id.sponsor_message;
            TextView sponsorMessage = ViewBindings.findChildViewById(rootView, id);
            if (sponsorMessage == null) {
                break missingId;
            }
            id = R.id.sponsor_identity;
            ProfileIdentityView sponsorIdentity = ViewBindings.findChildViewById(rootView, id);
            if (sponsorIdentity == null) {
                break missingId;
            }
            return new OnboardingBinding((LinearLayout) rootView, start, login, sponsor, sponsorMessage, sponsorIdentity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
