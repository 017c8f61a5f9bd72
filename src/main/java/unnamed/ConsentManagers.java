package unnamed;

import android.content.Context;

/** The app's one consent manager (the parent welcome asks it for consent when it opens). */
public final class ConsentManagers {
    private static ConsentManager instance;

    private ConsentManagers() {
    }

    /** The consent manager of the application the context belongs to, made on first use. */
    public static synchronized ConsentManager of(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }
}
