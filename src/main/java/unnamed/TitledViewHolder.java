/*
 * Holds a title and subtitle TextView pair. getRoot returns the title view itself, so the title
 * serves as the root view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TitledViewHolder implements Context3 {
    public final TextView titleView;
    public final TextView subtitleView;

    public TitledViewHolder(TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override // unnamed.Context3
    public final View getRoot() {
        return this.titleView;
    }
}
