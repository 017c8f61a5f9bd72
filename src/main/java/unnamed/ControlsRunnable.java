/*
 * Runnable that performs one deferred action on a ControlsLayoutManager, chosen by the integer
 * given at construction: refreshing the controls, laying out minimal mode, moving buttons into or
 * out of the overflow area, starting hide animations, or setting the UX state. The same class is
 * posted with different ids, so its behaviour is decided by the switch in run. The two layout
 * helpers read the manager's views and flags directly and write visibility, margins and child
 * order back to them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;

public final class ControlsRunnable implements java.lang.Runnable {
    public final int actionId;public final ControlsLayoutManager controller;

    public ControlsRunnable(ControlsLayoutManager controller, int actionId) {
        this.actionId = actionId;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int action = this.actionId;
        ControlsLayoutManager manager = this.controller;
        // Ids 0 to 5 map to fixed actions; any other id goes to the default branch, which sets UX
        // state 2.
        switch (action) {
            case 0:
                manager.updateControls();
                return;
            case 1:
                ControlsRunnable.updateMinimalModeLayout(manager);
                return;
            case 2:
                ControlsRunnable.updateOverflowLayout(manager);
                return;
            case 3:
                manager.hideMainBarAnimator.start();
                return;
            case 4:
                manager.hideProgressBarAnimator.start();
                return;
            case 5:
                manager.hideAllBarsAnimator.start();
                // After all bars start hiding, the manager's hide runnable is posted to run 2000
                // ms later.
                manager.postDelayedRunnable(manager.hideControllerRunnable, 2000L);
                return;
            default:
                manager.setUxState(2);
        }
    }

    private static void updateMinimalModeLayout(ControlsLayoutManager manager) {
        View timeBar = manager.timeBar;
        View minimalModeView = manager.minimalModeView;
        if (minimalModeView != null) {
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so a hidden view keeps its space in the
            // layout.
            minimalModeView.setVisibility(manager.isMinimalMode ? 0 : 4);
        }

        if (timeBar != null) {
            int marginBottom = manager.controlsView.getResources()
                    .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) timeBar.getLayoutParams();
            if (layoutParams != null) {
                // Minimal mode sets the bottom margin to 0; otherwise the dimension resource
                // supplies it.
                layoutParams.bottomMargin = manager.isMinimalMode ? 0 : marginBottom;
                timeBar.setLayoutParams(layoutParams);
            }

            if (timeBar instanceof ProgressTimeBar) {
                ProgressTimeBar progressTimeBar = (ProgressTimeBar) timeBar;
                Rect seekBounds = progressTimeBar.seekBounds;
                ValueAnimator animator = progressTimeBar.scrubberAnimator;
                // Any running scrubber animation is cancelled first so it cannot overwrite the
                // scale set here. Minimal mode hides the scrubber at scale 0, UX state 1 shows it
                // at scale 0, state 3 leaves it untouched, and other states show it at full scale
                // 1.
                if (manager.isMinimalMode) {
                    if (animator.isStarted()) {
                        animator.cancel();
                    }

                    progressTimeBar.scrubberHidden = true;
                    progressTimeBar.scrubberScale = 0.0f;
                    progressTimeBar.invalidate(seekBounds);
                } else {
                    int uxState = manager.uxState;
                    if (uxState == 1) {
                        if (animator.isStarted()) {
                            animator.cancel();
                        }

                        progressTimeBar.scrubberHidden = false;
                        progressTimeBar.scrubberScale = 0.0f;
                        progressTimeBar.invalidate(seekBounds);
                    } else if (uxState != 3) {
                        if (animator.isStarted()) {
                            animator.cancel();
                        }

                        progressTimeBar.scrubberHidden = false;
                        progressTimeBar.scrubberScale = 1.0f;
                        progressTimeBar.invalidate(seekBounds);
                    }
                }
            }
        }

        ArrayList shownButtons = manager.shownButtons;
        int size = shownButtons.size();

        for (int index = 0; index < size; index++) {
            View view = (View) shownButtons.get(index);
            // A shown button becomes INVISIBLE only when minimal mode is on and the manager
            // reports that the view hides in minimal mode.
            view.setVisibility(manager.isMinimalMode && ControlsLayoutManager.shouldHideInMinimalMode(view) ? 4 : 0);
        }
    }

    private static void updateOverflowLayout(ControlsLayoutManager manager) {
        ValueAnimator showAnimator = manager.overflowShowAnimator;
        View overflowShowButton = manager.overflowShowButton;
        View controlsView = manager.controlsView;
        ViewGroup extraControls = manager.extraControls;
        ViewGroup basicControls = manager.basicControls;
        if (basicControls != null && extraControls != null) {
            // The width the controls may use is the view width minus its left and right padding.
            int availableWidth = controlsView.getWidth() - controlsView.getPaddingLeft() - controlsView.getPaddingRight();

            // Moves all extra controls except the last one back to the basic controls.
            while (extraControls.getChildCount() > 1) {
                // Taking index count-2 on each pass and inserting at index 0 returns the moved
                // views to basicControls in their original order.
                int moveIndex = extraControls.getChildCount() - 2;
                View child = extraControls.getChildAt(moveIndex);
                extraControls.removeViewAt(moveIndex);
                basicControls.addView(child, 0);
            }

            if (overflowShowButton != null) {
                // 8 is GONE, so the overflow button takes no space while widths are measured
                // below.
                overflowShowButton.setVisibility(8);
            }

            int requiredWidth = ControlsLayoutManager.getWidthWithMargins(manager.timeView);
            // The time view's width is counted, but the last basic child is neither counted nor
            // moved.
            int lastIndex = basicControls.getChildCount() - 1;

            for (int index = 0; index < lastIndex; index++) {
                requiredWidth += ControlsLayoutManager.getWidthWithMargins(basicControls.getChildAt(index));
            }

            // When the controls are too wide, the overflow button is shown and its width added,
            // then children are taken from the front until the total fits. Example: 300 available,
            // time view 100, three children of 80 and a button of 40 give 380; removing one child
            // gives 300, which fits, so one child moves.
            if (requiredWidth > availableWidth) {
                if (overflowShowButton != null) {
                    overflowShowButton.setVisibility(0);
                    requiredWidth += ControlsLayoutManager.getWidthWithMargins(overflowShowButton);
                }

                ArrayList movedViews = new ArrayList<>();

                for (int index = 0; index < lastIndex; index++) {
                    View child = basicControls.getChildAt(index);
                    requiredWidth -= ControlsLayoutManager.getWidthWithMargins(child);
                    movedViews.add(child);
                    if (requiredWidth <= availableWidth) {
                        break;
                    }
                }

                if (!movedViews.isEmpty()) {
                    // The moved views are the leading children, so one removeViews from index 0
                    // drops them all; each is then inserted before the last child of
                    // extraControls, in order.
                    basicControls.removeViews(0, movedViews.size());

                    for (int index = 0; index < movedViews.size(); index++) {
                        int insertIndex = extraControls.getChildCount() - 1;
                        extraControls.addView((View) movedViews.get(index), insertIndex);
                    }
                }

                return;
            }

            View overflowView = manager.overflowView;
            // When everything fits and the overflow view is visible, its hide animation is
            // cancelled and its show animation started, unless that is already running.
            if (overflowView != null && overflowView.getVisibility() == 0 && !showAnimator.isStarted()) {
                manager.overflowHideAnimator.cancel();
                showAnimator.start();
            }
        }
    }
}
