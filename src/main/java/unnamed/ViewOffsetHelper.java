/*
 * Holds a view together with integer layout positions and offsets; only the view is set here, and
 * the other fields start at 0.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetHelper {
    public int tempTopBottomOffset;
    public int offsetLeft;
    public final View view;
    public int layoutTop;
    public int offsetTop;
    public int tempLeftRightOffset;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }
}
