/*
 * Callback that receives a layout id together with the MotionLayout it belongs to.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public interface OnLayoutChangeListener {
    void onLayoutChanged(int layoutId, MotionLayout layout);
}
