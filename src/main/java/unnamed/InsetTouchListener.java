/*
 * Sends touches that land outside a dialog's content area back to the dialog. On first use it
 * caches the window's android.R.id.content view. The bounds are that view's box shifted by the
 * inset rectangle's left and top. Touches inside those bounds return false and are left to normal
 * handling. Touches outside are copied, rewritten and handed to the dialog's onTouchEvent.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class InsetTouchListener implements View.OnTouchListener {
    public final int insetLeft;
    public final int insetTop;
    public View insetView;
    public final FullscreenDialog dialog;
    public final int touchSlop;

    public InsetTouchListener(FullscreenDialog fullscreenDialog, Rect rect) {
        this.dialog = fullscreenDialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        // This is the window touch slop in pixels for this display, used below to move rewritten
        // events past the slop edge on older platforms.
        this.touchSlop = ViewConfiguration.get(fullscreenDialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById;
        view.getClass();
        motionEvent.getClass();
        View view2 = this.insetView;
        // The content view is found once from the touched view and cached for every later event.
        if (view2 == null) {
            findViewById = view.findViewById(android.R.id.content);
            findViewById.getClass();
            this.insetView = findViewById;
        } else {
            findViewById = view2;
        }
        if (findViewById != null) {
            int left = findViewById.getLeft() + this.insetLeft;
            View view3 = this.insetView;
            if (view3 == null) {
                Objects3.throwUninitialized("insetView");
                throw null;
            }
            int width = view3.getWidth() + left;
            View view4 = this.insetView;
            if (view4 == null) {
                Objects3.throwUninitialized("insetView");
                throw null;
            }
            int top = view4.getTop() + this.insetTop;
            View view5 = this.insetView;
            if (view5 != null) {
                int height = view5.getHeight() + top;
                // Example: content at left 0, top 0, sized 400 by 600, with insets 16 and 24,
                // gives bounds 16..416 by 24..624. A touch at (10, 30) is outside.
                if (new RectF(left, top, width, height).contains(motionEvent.getX(), motionEvent.getY())) {
                    return false;
                }
                // The copy is changed, so the caller's event stays as it was.
                MotionEvent motionEventObtain = MotionEvent.obtain(motionEvent);
                // Action 1 is ACTION_UP, rewritten to ACTION_OUTSIDE (4).
                if (motionEvent.getAction() == 1) {
                    motionEventObtain.setAction(4);
                }
                // Below API 28 the copy becomes ACTION_DOWN (0), overriding the line above. It is
                // placed one pixel beyond the negative slop, so a slop of 16 gives (-17, -17).
                if (Build.VERSION.SDK_INT < 28) {
                    motionEventObtain.setAction(0);
                    float f = -this.touchSlop;
                    float f2 = f - 1;
                    motionEventObtain.setLocation(f2, f2);
                }
                view.performClick();
                return this.dialog.onTouchEvent(motionEventObtain);
            }
            Objects3.throwUninitialized("insetView");
            throw null;
        }
        Objects3.throwUninitialized("insetView");
        throw null;
    }
}
