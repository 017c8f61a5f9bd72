/*
 * Drives a SlidingPane's drag through ViewDragCallback hooks, keeping the slideable view between a
 * start bound and start plus slideRange in either layout direction. Position changes update the
 * panel's slideOffset. onViewReleased uses that offset to pick where to settle, and
 * onViewDragStateChanged uses it when the helper goes idle to report the open state to listeners
 * and set isOpen. The panel's slideableView, slideRange, padding and margins are shared state read
 * by every hook.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SlidingPaneDragCallback extends ViewDragCallback {


    public final com.garvivel.messenger.coreui.slidingpane.SlidingPane panel;


    public SlidingPaneDragCallback(com.garvivel.messenger.coreui.slidingpane.SlidingPane panel) {

        this.panel = panel;
    }


    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        // In LTR the left edge is clamped to the range from padding plus margin up to that plus
        // slideRange. For example, padding 16, margin 0 and slideRange 300 turn left 400 into 316
        // and left -20 into 16. RTL mirrors this from the right edge.
        final ViewGroup.MarginLayoutParams lp = (SlidingPaneLayoutParams) panel.slideableView.getLayoutParams();

        if (panel.isLayoutRtl()) {
            final int startBound = panel.getWidth() - (panel.slideableView.getWidth() + (panel.getPaddingRight() + lp.rightMargin));
            final int endBound = startBound - panel.slideRange;
            return Math.max(Math.min(left, startBound), endBound);
        } else {
            final int startBound = panel.getPaddingLeft() + lp.leftMargin;
            final int endBound = panel.slideRange + startBound;
            return Math.min(Math.max(left, startBound), endBound);
        }
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Make sure we never move views away from the currently tracked top for each view
        return child.getTop();
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        final com.garvivel.messenger.coreui.slidingpane.SlidingPane panel = this.panel;
        final CopyOnWriteArrayList<PanelSlideListener> listeners = panel.listeners;
        // Reads the helper's own drag state, not the argument; only state 0 leads to an update.
        if (panel.dragHelper.dragState == 0) {
            // A resting offset of exactly 1 reports false to listeners and clears isOpen; any
            // other offset, including 0, reports true and sets it.
            if (panel.slideOffset == 1) {
                panel.updateObscuredViewsVisibility(panel.slideableView);
                for (final PanelSlideListener listener : listeners) {
                    listener.openState.update(Boolean.FALSE);
                }
                panel.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                panel.isOpen = false;
            } else {
                for (final PanelSlideListener listener : listeners) {
                    listener.openState.update(Boolean.TRUE);
                }
                panel.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                panel.isOpen = true;
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // Returns false for every child and pointer.
        return false;
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        // Without a slideable view the offset is reset to 0, and the panel is still redrawn.
        if (panel.slideableView == null) {
            panel.slideOffset = 0;
        } else {
            final boolean isLayoutRtl = panel.isLayoutRtl();
            final ViewGroup.MarginLayoutParams lp = (SlidingPaneLayoutParams) panel.slideableView.getLayoutParams();
            final int childWidth = panel.slideableView.getWidth();

            final int newStart = isLayoutRtl ? panel.getWidth() - left - childWidth : left;
            final int startBound = (isLayoutRtl ? panel.getPaddingRight() : panel.getPaddingLeft()) + (isLayoutRtl ? lp.rightMargin : lp.leftMargin);

            // The offset is the distance from the start bound divided by the range. With start
            // bound 16, slideRange 300 and left 166, it is 150 / 300 = 0.5. In RTL, newStart is
            // measured from the panel's right edge.
            panel.slideOffset = (float) (newStart - startBound) / panel.slideRange;
            if (panel.parallaxDistance != 0) {
                panel.applyParallax(panel.slideOffset);
            }
        }

        panel.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        final ViewGroup.MarginLayoutParams lp = (SlidingPaneLayoutParams) releasedChild.getLayoutParams();
        int left;
        if (panel.isLayoutRtl()) {
            int startToRight = panel.getPaddingRight() + lp.rightMargin;
            // Settles at the far end when the fling points toward it, or, with zero velocity, when
            // the offset is past 0.5; otherwise it settles at the start bound.
            if (xvel < 0 || (xvel == 0 && panel.slideOffset > 0.5f)) {
                startToRight += panel.slideRange;
            }
            final int childWidth = panel.slideableView.getWidth();
            left = panel.getWidth() - startToRight - childWidth;
        } else {
            left = panel.getPaddingLeft() + lp.leftMargin;
            if (xvel > 0 || (xvel == 0 && panel.slideOffset > 0.5f)) {
                left += panel.slideRange;
            }
        }
        panel.dragHelper.settleCapturedViewAt(left, releasedChild.getTop());
        panel.invalidate();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        // Make every child visible before the panel starts sliding.
        final ViewGroup panel = this.panel;
        for (int ii = 0, size = panel.getChildCount(); ii < size; ii++) {
            final View child = panel.getChildAt(ii);

            if (child.getVisibility() == View.INVISIBLE) {
                child.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // The horizontal range reported to the drag helper is the same span used by the horizontal
        // clamp.
        return panel.slideRange;
    }
}
