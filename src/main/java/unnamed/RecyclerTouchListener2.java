/*
 * Contract for handling RecyclerView touch events, deciding on interception, and receiving
 * disallow-intercept requests.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerTouchListener2 {
    void handleTouch(RecyclerView rv, MotionEvent e);

    boolean interceptTouch(RecyclerView rv, MotionEvent e);

    void setDisallowIntercept(boolean disallow);
}
