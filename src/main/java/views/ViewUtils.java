package views;

import android.view.View;

/** View helpers the screens call under this name. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Shows the view, or removes it from the layout (GONE, not INVISIBLE), as core-ktx's
     * View.isVisible setter does: a hidden spinner leaves no gap in the screen.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
