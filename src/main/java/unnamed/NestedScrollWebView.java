/*
 * WebView that shares vertical drags with a nested scrolling parent through a ScrollChildHelper.
 * On a move, the parent is offered the drag first, the WebView then handles a copy of the event
 * shifted by scrollOffset, and the rest is passed back as a nested scroll. A down event starts the
 * nested scroll and an up or cancel stops it; all helper calls use type 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

// WebView that takes part in nested scrolling with its parent
public
abstract class NestedScrollWebView extends WebView implements NestedScrollChild {
    public final int[] nestedScrollConsumedValues;
    public final int[] nestedScrollOffsetBuffer;
    /**
     * Finger y from the previous event, adjusted by the values the nested scroll calls return.
     */
    public int lastY;
    // Vertical offset gathered from nested scrolling during the current gesture
    public int scrollOffset;
    public final ScrollChildHelper childHelper;

    public NestedScrollWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.nestedScrollConsumedValues = new int[2];
        this.nestedScrollOffsetBuffer = new int[2];
        this.childHelper = new ScrollChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean dispatchNestedFling(float f, float f2, boolean z) {
        return this.childHelper.dispatchNestedFling(f, f2, z);
    }

    @Override
    public final boolean dispatchNestedPreFling(float f, float f2) {
        return this.childHelper.dispatchNestedPreFling(f, f2);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int i, int i2, int[] iArr, int[] iArr2) {
        return this.childHelper.dispatchNestedPreScroll(i, i2, 0, iArr, iArr2);
    }

    @Override
    public final boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr) {
        return this.childHelper.dispatchNestedScroll(i, i2, i3, i4, iArr, 0, (int[]) null);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return this.childHelper.scrollingEnabled;
    }

    // Routes touch events through nested scroll handling
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Works on a copy so the caller's event keeps its coordinates.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        int action = obtain.getAction();
        if (action == 0) {
            // Action 0 is a down event: a new gesture starts with no gathered offset.
            this.scrollOffset = 0;
        }
        int y = (int) obtain.getY();
        obtain.offsetLocation(0.0f, (float) this.scrollOffset);
        boolean onTouchEvent = false;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        // Actions other than down, up, move and cancel (0 to 3) return false
                        // without reaching the WebView.
                        return false;
                    }
                } else {
                    // Positive when the finger moves up: lastY 500 and y 480 give a drag of 20.
                    int i = this.lastY - y;
                    if (this.dispatchNestedPreScroll(0, i, this.nestedScrollOffsetBuffer, this.nestedScrollConsumedValues)) {
                        // Whatever the parent handled leaves the drag, e.g. 20 minus an offset
                        // buffer value of 8 leaves 12 for the WebView and the later nested scroll.
                        i -= this.nestedScrollOffsetBuffer[1];
                        this.lastY = y - this.nestedScrollConsumedValues[1];
                        obtain.offsetLocation(0.0f, (float) (-this.nestedScrollConsumedValues[1]));
                        this.scrollOffset += this.nestedScrollConsumedValues[1];
                    }
                    onTouchEvent = super.onTouchEvent(obtain);
                    // The remaining drag is reported as unconsumed; values read from the array
                    // afterwards shift the copy, scrollOffset and lastY again.
                    if (this.dispatchNestedScroll(0, this.nestedScrollConsumedValues[1], 0, i, this.nestedScrollConsumedValues)) {
                        obtain.offsetLocation(0.0f, (float) this.nestedScrollConsumedValues[1]);
                        this.scrollOffset += this.nestedScrollConsumedValues[1];
                        this.lastY -= this.nestedScrollConsumedValues[1];
                    }
                    return onTouchEvent;
                }
            }
            // Up (1) and cancel (3) both reach here: the WebView sees the event, then the nested
            // scroll ends.
            onTouchEvent = super.onTouchEvent(obtain);
            this.stopNestedScroll();
        } else {
            onTouchEvent = super.onTouchEvent(obtain);
            this.lastY = y;
            // Starts a nested scroll on axis 2, the vertical axis, for the new gesture.
            this.startNestedScroll(2);
        }
        return onTouchEvent;
    }

    @Override
    public void setNestedScrollingEnabled(boolean z) {
        this.childHelper.setNestedScrollingEnabled(z);
    }

    @Override
    public final boolean startNestedScroll(int i) {
        return this.childHelper.startNestedScroll(i, 0);
    }

    @Override
    public final void stopNestedScroll() {
        this.childHelper.stopNestedScroll(0);
    }
}
