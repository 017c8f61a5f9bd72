package unnamed;

import com.google.firebase.FirebaseApp;

/**
 * The Firebase core (FirebaseApp) under the name the start uses: getInstance() hands out the default
 * app and throws IllegalStateException while Firebase is not initialized in this process.
 */
public final class PerfCore {
    private PerfCore() {
    }

    public static FirebaseApp getInstance() {
        return FirebaseApp.getInstance();
    }
}
