package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * The levels a cascading menu popup shows, outermost first (MenuHolder items), and the handler on
 * which a hovered item's sub-menu is opened after a delay (appcompat's CascadingMenuPopup keeps both
 * package-private).
 */
public final class CascadingMenus {
    public final Handler handler;
    public final ArrayList items = new ArrayList();

    public CascadingMenus(Handler handler) {
        this.handler = handler;
    }
}
