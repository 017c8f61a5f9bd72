/*
 * Non-final WindowLayoutRegistry subclass that only passes the layout component and callback to
 * its parent constructor.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutComponentAdapter extends WindowLayoutRegistry {
    public WindowLayoutComponentAdapter(WindowLayoutComponent component, WindowLayoutCallback callback) {
        super(component, callback);
    }
}
