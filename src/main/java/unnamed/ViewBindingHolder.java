/*
 * View binding that holds a FrameLayout root and a title TextView, and reports that FrameLayout as
 * its root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ViewBindingHolder implements ViewBinding {
    public final FrameLayout rootLayout;
    public final TextView titleView;

    public ViewBindingHolder(FrameLayout rootLayout, TextView titleView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        // Returns the FrameLayout given to the constructor, never the title view.
        return this.rootLayout;
    }
}
