/*
 * Sets flag value 1 on the window's layout attributes through Logger3.setFlags.
 */
package unnamed;

import android.view.Window;

public class WindowLayoutApplier extends SystemBarStyler {


    @Override
    public void applyToWindow(Window window) {
        Logger3.setFlags(window.getAttributes(), 1);
    }
}
