package mg;

import com.garvivel.messenger.attachments.downloads.DownloadsDatabase;

/**
 * The downloads screen's repository (DownloadsFragment.Model's): it holds the downloads database
 * {@code a}, whose Download table the screen lists (downloadsDao(), the DAO's query flows).
 */
public final class z0_2 {
    public final DownloadsDatabase a;

    public z0_2(DownloadsDatabase a) {
        this.a = a;
    }
}
