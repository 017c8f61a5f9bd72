/*
 * Runs one of three bottom-bar tasks and reads or writes the owning BottomBarController's view,
 * inset values, interpolators and durations. The inset task raises the bar's bottom margin just
 * enough that its lower edge sits at least gestureInset above the screen bottom. The show task
 * runs either a fade-and-scale or a slide-up animation. Its listeners are built on the same owner.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

// Runnable posted by the bottom bar controller; type 0 applies the gesture inset,
// type 1 delegates to the controller, any other type animates the bar in.
public final class PanelRunnable implements Runnable {
    /**
     * Selects the branch in run; every value other than 0 and 1 takes the show animation.
     */
    public final int type;
    public final BottomBarController owner;

    public PanelRunnable(BottomBarController owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        int availableScreenHeight;
        int bottomMargin;

        View view;
        BottomBarController owner = this.owner;
        switch (this.type) {
            case 0:
                View view2 = owner.view;
                if (view2 == null) {
                    return;
                }
                // Screen height comes from the maximum window bounds on API 30 and later. Earlier
                // versions write the display's real size into an empty Rect, whose top stays 0, so
                // height() equals the real height.
                WindowManager windowManager = (WindowManager) owner.context.getSystemService("window");
                Rect screenSize = Build.VERSION.SDK_INT >= 30 ? ApiCompat30.getMaximumWindowBounds(windowManager) : new Rect();
                if (Build.VERSION.SDK_INT < 30) {
                    Display display = windowManager.getDefaultDisplay();
                    Point point = new Point();
                    display.getRealSize(point);
                    screenSize.right = point.x;
                    screenSize.bottom = point.y;
                }
                availableScreenHeight = screenSize.height();
                view = view2;
                int[] tempLocation = new int[2];
                view.getLocationInWindow(tempLocation);
                int heightIncludingTranslation = view.getHeight() + tempLocation[1];
                bottomMargin = (int) view.getTranslationY();
                // Gap between the view's bottom edge and the screen bottom, with translationY
                // added back. Example: screen 2400, top 2200, height 150 and translation 0 give
                // 2400 - 2350 + 0 = 50.
                int distanceFromBottom = availableScreenHeight - heightIncludingTranslation + bottomMargin;
                int gestureInset = owner.gestureInset;
                // When the gap already covers the inset, only appliedGestureInset is recorded and
                // the layout is left alone.
                if (distanceFromBottom >= gestureInset) {
                    owner.appliedGestureInset = gestureInset;
                    return;
                } else {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();

                    boolean isMarginLayout = lp instanceof ViewGroup.MarginLayoutParams;
                    // Without margin params the inset cannot be applied, and appliedGestureInset
                    // keeps its previous value.
                    if (!isMarginLayout)
                        Log.w(BottomBarController.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                    else {
                        // The margin grows by the shortfall: with a gap of 50 and an inset of 80,
                        // bottomMargin rises by 30.
                        owner.appliedGestureInset = owner.gestureInset;
                        ((ViewGroup.MarginLayoutParams) lp).bottomMargin = owner.appliedGestureInset - distanceFromBottom + ((ViewGroup.MarginLayoutParams) lp).bottomMargin;
                        // The changed margin takes effect only after a layout pass.
                        view.requestLayout();
                    }
                }
                return;
            case 1:
                owner.showNow();
                return;
            default:
                BottomBarLayout child = owner.view;
                if (child == null) {
                    return;
                }
                // The view is made visible (0 is View.VISIBLE) only while it has a parent.
                if (child.getParent() != null) {
                    child.setVisibility(0);
                }
                // Mode 1 fades alpha from 0 to 1 and scales from 0.8 to 1 together over
                // fadeDuration. Update listener types 0 and 1 and animator listener type 3 route
                // each step back to the owner.
                if (child.getAnimationMode() == 1) {
                    ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    alphaAnimator.setInterpolator(owner.fadeInterpolator);
                    alphaAnimator.addUpdateListener(new BottomBarUpdateListener(owner, 0));
                    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
                    scaleAnimator.setInterpolator(owner.scaleInterpolator);
                    scaleAnimator.addUpdateListener(new BottomBarUpdateListener(owner, 1));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(alphaAnimator, scaleAnimator);
                    animatorSet.setDuration(owner.fadeDuration);
                    animatorSet.addListener(new BottomBarAnimatorListener(owner, 3));
                    animatorSet.start();
                    return;
                }
                // Other modes slide up from fully hidden. The start offset is the bar height plus
                // any bottom margin, so height 120 and margin 16 start at 136 and animate to 0
                // over slideDuration.
                bottomMargin = child.getHeight();
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams)
                    bottomMargin += ((ViewGroup.MarginLayoutParams) lp).bottomMargin;

                // Translation is set before start so the bar sits at the start offset before the
                // first frame.
                child.setTranslationY(bottomMargin);
                ValueAnimator translateAnimator = new ValueAnimator();
                translateAnimator.setIntValues(bottomMargin, 0);
                translateAnimator.setInterpolator(owner.slideInterpolator);
                translateAnimator.setDuration(owner.slideDuration);
                translateAnimator.addListener(new BottomBarAnimatorListener(owner, 1));
                translateAnimator.addUpdateListener(new BottomBarUpdateListener(owner, 2));
                translateAnimator.start();
                return;
        }
    }
}
