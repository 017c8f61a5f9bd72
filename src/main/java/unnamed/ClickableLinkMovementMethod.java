/*
 * Below API 35, a touch down or up outside the laid-out text clears the selection and is handled
 * as a plain touch; other events, and all events on API 35 and above, get LinkMovementMethod's
 * behavior.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public final class ClickableLinkMovementMethod extends LinkMovementMethod {
    public static ClickableLinkMovementMethod instance;

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int scrollX;
        int scrollY;
        if (Build.VERSION.SDK_INT < 35) {
            int action = motionEvent.getAction();
            // Actions 1 and 0 are ACTION_UP and ACTION_DOWN; moves and cancels go straight to the
            // superclass.
            if (action == 1 || action == 0) {
                int xOffset = ((int) motionEvent.getX()) - textView.getTotalPaddingLeft();
                int yOffset = ((int) motionEvent.getY()) - textView.getTotalPaddingTop();
                // Coordinates move into layout space by removing padding and adding scroll; e.g. x
                // 50 with left padding 10 and scroll 0 gives 40.
                scrollX = xOffset + textView.getScrollX();
                scrollY = yOffset + textView.getScrollY();
                Layout layout = textView.getLayout();
                // Touches outside the text drop the selection instead of activating a link
                if (scrollY < 0 || scrollY > layout.getHeight()) {
                    Selection.removeSelection(spannable);
                    return Touch.onTouchEvent(textView, spannable, motionEvent);
                }
                int lineForVertical = layout.getLineForVertical(scrollY);
                // The check uses the touched line's own extent, so a tap past the end of a short
                // line counts as outside.
                if (scrollX < layout.getLineLeft(lineForVertical) || scrollX > layout.getLineRight(lineForVertical)) {
                    Selection.removeSelection(spannable);
                    return Touch.onTouchEvent(textView, spannable, motionEvent);
                }
            }
        }
        return super.onTouchEvent(textView, spannable, motionEvent);
    }
}
