/*
 * Inflates the welcome layout, or wraps an existing root, and holds its LinearLayout root with an
 * ImageView and three MaterialButton children. bind resolves logo, start_button, sponsor_button
 * and login_button in that order and throws on the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding over R.layout.welcome: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class WelcomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView logo;
    /**
     * The three buttons share a type, so only their field names and ids tell them apart; swapping
     * ids in bind would still compile and would wire the wrong button.
     */
    public final MaterialButton startButton;
    public final MaterialButton sponsorButton;
    public final MaterialButton loginButton;

    public WelcomeBinding(LinearLayout rootView, ImageView logo, MaterialButton startButton, MaterialButton sponsorButton, MaterialButton loginButton) {
        this.rootView = rootView;
        this.logo = logo;
        this.startButton = startButton;
        this.sponsorButton = sponsorButton;
        this.loginButton = loginButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added before bind runs, so a bind failure leaves it
     * attached. A null parent with attachToParent true throws at addView.
     */
    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static WelcomeBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Example: if logo and start_button are present but sponsor_button is missing, id is
        // R.id.sponsor_button at the break and login_button is never looked up.
        missingId: {
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.start_button;
            MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }
            id = R.id.sponsor_button;
            MaterialButton sponsorButton = ViewBindings.findChildViewById(rootView, id);
            if (sponsorButton == null) {
                break missingId;
            }
            id = R.id.login_button;
            MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            return new WelcomeBinding((LinearLayout) rootView, logo, startButton, sponsorButton, loginButton);
        }
        // Only reached through a break, so id always holds an id that was actually looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
