package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of layout animation_view (AnimationOverlayView inflates it into itself): the overlay
 * as root, its close button (anim_close) and its Lottie view (anim_view). kind is the layout's
 * number in the merged binding class; the overlay's is 0.
 */
public final class CallConfig2 implements ViewBinding {
    public final FrameLayout root;
    public final View closeButton;
    public final View animationView;
    public final int kind;

    public CallConfig2(FrameLayout root, View closeButton, View animationView, int kind) {
        this.root = root;
        this.closeButton = closeButton;
        this.animationView = animationView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
