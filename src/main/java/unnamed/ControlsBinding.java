package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.garvivel.android.messenger.R;
import com.google.android.material.button.MaterialButton;

/**
 * The video call screen's controls (R.id.controls in R.layout.video_call_fragment) under the names
 * the call screen's binder and fragment read them by: accept and hang up (terminate), the two
 * labels (title, subtitle), the camera button that follows the call's video state, the microphone
 * as the primary (toggled) button, and the secondary and library buttons (library opens the
 * animation picker), which are looked up in the controls by id.
 */
public final class ControlsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton acceptButton;
    public final MaterialButton hangupButton;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final MaterialButton actionButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton libraryButton;
    /** The secondary button, under the name its click listener reads it by to disable it. */
    public final MaterialButton button;
    /** The primary button, under the name its toggle listener reads it by. */
    public final MaterialButton toggleButton;
    /**
     * The same views under the names the two control layouts (ViewHelpers' applyTwoLineLayout and
     * applyCompactLayout) place them by: the labels, hang up as the main button, accept as the extra
     * button, and the four call actions in the order the call screen shows them (microphone,
     * camera, switch camera, speaker).
     */
    public final TextView title;
    public final TextView subtitle;
    public final MaterialButton mainButton;
    public final MaterialButton extraButton;
    public final MaterialButton firstActionButton;
    public final MaterialButton secondActionButton;
    public final MaterialButton thirdActionButton;
    public final MaterialButton fourthActionButton;
    /**
     * The two labels under the names XavatarItemBinder (one peer with its video off) binds the
     * peer's name and status line to.
     */
    public final TextView nameView;
    public final TextView subtitleView;

    public ControlsBinding(CallControlsBinding views) {
        this.rootView = views.getRoot();
        this.acceptButton = views.accept;
        this.hangupButton = views.terminate;
        this.primaryLabel = views.title;
        this.secondaryLabel = views.subtitle;
        this.actionButton = views.camera;
        this.primaryButton = views.micro;
        this.secondaryButton = require(rootView, R.id.secondary_button);
        this.libraryButton = require(rootView, R.id.library_button);
        this.button = secondaryButton;
        this.toggleButton = primaryButton;
        this.title = views.title;
        this.subtitle = views.subtitle;
        this.mainButton = views.terminate;
        this.extraButton = views.accept;
        this.firstActionButton = views.micro;
        this.secondActionButton = views.camera;
        this.thirdActionButton = views.switchCamera;
        this.fourthActionButton = views.speaker;
        this.nameView = views.title;
        this.subtitleView = views.subtitle;
    }

    private static MaterialButton require(View rootView, int id) {
        MaterialButton button = ViewFinder.findChildView(rootView, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
