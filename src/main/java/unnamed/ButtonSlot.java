package unnamed;

import android.view.View;

/**
 * A button of the dialog's button bar and its natural width, measured when its text is set.
 */
public final class ButtonSlot {
    public final View view;
    public int width;

    public ButtonSlot(View view) {
        this.view = view;
    }
}
