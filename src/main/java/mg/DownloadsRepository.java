package mg;

import com.garvivel.messenger.attachments.downloads.DownloadsDatabase;

/**
 * The downloads screen's repository (DownloadsFragment.Model's): it holds the downloads database
 * {@code database}, whose Download table the screen lists (downloadsDao(), the DAO's query flows).
 */
public final class DownloadsRepository {
    public final DownloadsDatabase database;

    public DownloadsRepository(DownloadsDatabase database) {
        this.database = database;
    }
}
