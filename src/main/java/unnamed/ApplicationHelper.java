package unnamed;

import android.content.Context;

/**
 * The application's helper of the graph (id 101), built from the application context.
 */
public final class ApplicationHelper {
    public final Context context;

    public ApplicationHelper(Context context) {
        this.context = context;
    }
}
