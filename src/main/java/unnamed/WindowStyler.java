/*
 * Sets the cutout mode in a non-null window's attributes to 3.
 */
package unnamed;

import android.view.Window;

public class WindowStyler extends BaseWindowStyler {
    @Override
    public void applyWindowStyle(Window window) {
        window.getClass();
        Logger3.setCutoutMode(window.getAttributes(), 3);
    }
}
