/*
 * Animator listener that moves a ControlsLayoutManager through UX states around one animation. It
 * sets state 3 on start, then on end sets state 1 for mode 0 or state 2 for any other mode. After
 * an end, a pending request to show all bars is served by posting showAllBarsRunnable on the
 * player view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.media3.ui.PlayerControlView;

public final class ControlVisibilityListener extends AnimatorListenerAdapter {
    public final ControlsLayoutManager control;
    public final PlayerControlView playerView;
    public final int mode;

    public ControlVisibilityListener(ControlsLayoutManager control, PlayerControlView playerControlView, int mode) {
        this.mode = mode;
        this.control = control;
        this.playerView = playerControlView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int mode = this.mode;
        View view = this.playerView;
        ControlsLayoutManager manager = this.control;
        // Every branch clears needToShowBars after posting, so a pending request runs once.
        // Posting defers the runnable to the view's message queue instead of running it inside the
        // animation callback.
        switch (mode) {
            case 0:
                manager.setUxState(1);
                if (manager.needToShowBars) {
                    view.post(manager.showAllBarsRunnable);
                    manager.needToShowBars = false;
                }
                break;
            case 1:
                manager.setUxState(2);
                if (manager.needToShowBars) {
                    view.post(manager.showAllBarsRunnable);
                    manager.needToShowBars = false;
                }
                break;
            default:
                manager.setUxState(2);
                if (manager.needToShowBars) {
                    view.post(manager.showAllBarsRunnable);
                    manager.needToShowBars = false;
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int mode = this.mode;
        ControlsLayoutManager manager = this.control;
        // The mode does not change the start state; every branch sets 3.
        switch (mode) {
            case 0:
                manager.setUxState(3);
                break;
            case 1:
                manager.setUxState(3);
                break;
            default:
                manager.setUxState(3);
                break;
        }
    }
}
