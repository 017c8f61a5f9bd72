/*
 * Holds one View, set once at construction.
 */
package unnamed;

import android.view.View;

public final class ViewContainer {
    public final View view;

    public ViewContainer(View view) {
        super();
        this.view = view;
    }
}
