package unnamed;

import android.content.Context;

/**
 * The bots' media of the graph (id 96): the bots database opener, the web service the media is
 * fetched through and the application context.
 */
public final class MediaRepository {
    public final DbOpener dbOpener;
    public final ApiClient webService;
    public final Context context;

    public MediaRepository(DbOpener dbOpener, ApiClient webService, Context context) {
        this.dbOpener = dbOpener;
        this.webService = webService;
        this.context = context;
    }
}
