package unnamed;

import android.content.Context;

/**
 * What every Wysistat page view carries: the counted account, the tag, the device's display
 * width, and where the cookie (store) and the waiting events (dbOpener) are kept.
 */
public final class WysistatOptions {
    public Context context;
    public DbOpener dbOpener;
    public WysistatStore store;
    public String accountName;
    public String tag;
    public int width;

    public WysistatOptions(int width) {
        this.width = width;
    }
}
