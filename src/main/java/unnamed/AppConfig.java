/*
 * Holds one CursorOwner as settings; DEFAULT starts with a new lock object, mode Defaults.INITIAL,
 * an empty entries map and an empty keys set, shared by every user of DEFAULT.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class AppConfig {
    public static final AppConfig DEFAULT;
    public final CursorOwner settings;

    static {
        CursorOwner cursorOwner = new CursorOwner();
        cursorOwner.lock = new Object();
        cursorOwner.mode = Defaults.INITIAL;
        cursorOwner.entries = new HashMap();
        cursorOwner.keys = new HashSet();
        DEFAULT = new AppConfig(cursorOwner);
    }

    public AppConfig(CursorOwner cursorOwner) {
        this.settings = cursorOwner;
    }
}
