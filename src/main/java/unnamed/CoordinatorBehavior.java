/*
 * Abstract base for a behavior attached to a child of a CoordinatorLayout, with a default for
 * every hook so subclasses override only the ones they need. Every boolean hook returns false,
 * reporting that nothing was handled and no dependency exists. Void hooks do nothing, except
 * onNestedScroll, which updates the array it is given. Saved state is an empty placeholder rather
 * than null.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean onRequestChildRect(View view, Rect rect) {
        return false;
    }

    public boolean layoutDependsOn(View view, View view2) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
    }

    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View view) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        return false;
    }

    public boolean blocksInteractionBelow(View view) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int[] iArr, int i3) {
    }

    /**
     * By default the second and third int arguments are added into slots 0 and 1 of iArr, so the
     * caller's array gains them on top of any earlier totals; iArr must hold at least two
     * elements.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int[] iArr) {
        iArr[0] = iArr[0] + i2;
        iArr[1] = iArr[1] + i3;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View view, Rect rect, boolean z) {
        return false;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    /**
     * Returns the shared empty saved state, not null, so callers always receive a Parcelable;
     * onRestoreInstanceState ignores whatever it gets.
     */
    public Parcelable onSaveInstanceState(View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }
}
