package unnamed;

import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;

/**
 * View binding over R.layout.video_call_fragment (VideoCallFragmentBinding, as
 * VideoCallBindingInflater's signature names it): the video container (camera_view), the controls
 * and their wrapper frame, the floating title, subtitle and xavatar head shown over the video, and
 * the header stub. binding is the controls under the name the animation buttons' code reads.
 */
public final class ButtonHolder implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout videoContainer;
    public final ControlsBinding controls;
    public final ControlsBinding binding;
    public final FrameLayout controlsFrame;
    public final TextView subtitleText;
    public final LinearLayout floatingTexts;
    public final TextView titleText;
    public final XavatarHeadView avatarHead;
    public final ViewStub header;

    public ButtonHolder(ConstraintLayout rootView, FrameLayout videoContainer, CallControlsBinding controls, FrameLayout controlsFrame, TextView subtitleText, LinearLayout floatingTexts, TextView titleText, XavatarHeadView avatarHead, ViewStub header) {
        this.rootView = rootView;
        this.videoContainer = videoContainer;
        this.controls = new ControlsBinding(controls);
        this.binding = this.controls;
        this.controlsFrame = controlsFrame;
        this.subtitleText = subtitleText;
        this.floatingTexts = floatingTexts;
        this.titleText = titleText;
        this.avatarHead = avatarHead;
        this.header = header;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
