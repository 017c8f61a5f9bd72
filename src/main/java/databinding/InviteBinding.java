/*
 * Turns an inflated R.layout.invite tree into typed fields for its help banner, the two invite
 * forms, a progress bar and the suggestions list. Its constructor is private and it has no
 * one-argument inflate, so instances come only from the three-argument inflate or from bind. bind
 * runs a single loop over a fixed id array and stores each found view at the same index. The
 * constructor call then reads those indexes back with one cast per slot, so the order of the array
 * and the order of the arguments must stay in step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;
import com.garvivel.messenger.core.ui.PhoneNumberTextLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding over R.layout.invite (com.garvivel.messenger.invite.InviteFragment): the help
 * banner, the invite-by-ID and invite-by-phone fields with their buttons, the progress shown while
 * an invitation runs and the list of the server's suggestions.
 */
public final class InviteBinding implements ViewBinding {
    private final ScrollView rootView;
    /**
     * Wraps the TextView found for R.id.help_banner; that view is the banner binding's root.
     */
    public final InviteHelpBannerBinding helpBanner;
    public final TextInputLayout inviteByIdField;
    public final TextInputEditText inviteByIdInput;
    public final Button inviteByIdButton;
    public final PhoneNumberTextLayout inviteByPhoneField;
    public final PhoneNumberEditText inviteByPhoneInput;
    public final Button inviteByPhoneButton;
    public final ProgressBar inviteProgress;
    public final LinearLayout suggestions;

    private InviteBinding(ScrollView rootView, InviteHelpBannerBinding helpBanner, TextInputLayout inviteByIdField,
            TextInputEditText inviteByIdInput, Button inviteByIdButton, PhoneNumberTextLayout inviteByPhoneField,
            PhoneNumberEditText inviteByPhoneInput, Button inviteByPhoneButton, ProgressBar inviteProgress,
            LinearLayout suggestions) {
        this.rootView = rootView;
        this.helpBanner = helpBanner;
        this.inviteByIdField = inviteByIdField;
        this.inviteByIdInput = inviteByIdInput;
        this.inviteByIdButton = inviteByIdButton;
        this.inviteByPhoneField = inviteByPhoneField;
        this.inviteByPhoneInput = inviteByPhoneInput;
        this.inviteByPhoneButton = inviteByPhoneButton;
        this.inviteProgress = inviteProgress;
        this.suggestions = suggestions;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static InviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by id; the first one missing is named in the NullPointerException. */
    public static InviteBinding bind(View rootView) {
        // Order matters, because index i here is the slot that is read back below. For example, if
        // invite_by_phone_field were absent, the loop would fail at i = 4 and name that id, and
        // the ids after it would never be looked up.
        int[] ids = {R.id.help_banner, R.id.invite_by_id_field, R.id.invite_by_id_input, R.id.invite_by_id_button,
                R.id.invite_by_phone_field, R.id.invite_by_phone_input, R.id.invite_by_phone_button,
                R.id.invite_progress, R.id.suggestions};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast trusts the view type declared for that id in the layout. A view of another
        // type throws ClassCastException here, after all nine lookups have succeeded.
        return new InviteBinding((ScrollView) rootView, new InviteHelpBannerBinding((TextView) views[0]),
                (TextInputLayout) views[1], (TextInputEditText) views[2], (Button) views[3],
                (PhoneNumberTextLayout) views[4], (PhoneNumberEditText) views[5], (Button) views[6],
                (ProgressBar) views[7], (LinearLayout) views[8]);
    }
}
