/*
 * Passes the window layout component and callback to WindowLayoutComponentAdapter and adds no
 * behavior.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutComponentAdapter2 extends WindowLayoutComponentAdapter {
    public WindowLayoutComponentAdapter2(WindowLayoutComponent windowLayoutComponent, WindowLayoutCallback windowLayoutCallback) {
        super(windowLayoutComponent, windowLayoutCallback);
    }
}
