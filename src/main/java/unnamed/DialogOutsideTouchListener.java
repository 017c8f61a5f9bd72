/*
 * Forwards touches that land outside a dialog's content to the dialog as outside touches. The
 * window's left and top, captured at construction, shift the content view's bounds into the
 * event's coordinates. Touches inside are left unhandled; others are copied, rewritten and passed
 * to Dialog.onTouchEvent, whose result is returned.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
  public final Dialog dialog;
  public final int left;
  public final int top;
  public final int touchSlop;

  public DialogOutsideTouchListener(Dialog dialog, Rect window) {
    this.dialog = dialog;
    this.left = window.left;
    this.top = window.top;
    // The scaled window touch slop sets how far outside the window rewritten events are placed on
    // older releases.
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  /** Touches inside the dialog content are not handled here. */
  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    View dialogContent = v.findViewById(android.R.id.content);

    float left = this.left + dialogContent.getLeft();
    float right = this.left + dialogContent.getLeft() + dialogContent.getWidth();
    float top = this.top + dialogContent.getTop();
    float bottom = this.top + dialogContent.getTop() + dialogContent.getHeight();
    RectF trueWindow = new RectF(left, top, right, bottom);

    if (trueWindow.contains(event.getX(), event.getY())) {
      return false;
    }

    // Pass filtered up/move/down events to original Dialog.
    MotionEvent filteredEvent = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // A release outside the content is reported as ACTION_OUTSIDE
      filteredEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    // Below Android P the copy becomes a down event placed one pixel past the negative slop on
    // both axes. For example, a slop of 16 puts it at (-17, -17), farther outside than the slop.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      filteredEvent.setAction(MotionEvent.ACTION_DOWN);
      filteredEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }

    // perform handle action click manually
    v.performClick();

    return dialog.onTouchEvent(filteredEvent);
  }
}
