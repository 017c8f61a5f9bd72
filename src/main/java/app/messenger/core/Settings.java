package app.messenger.core;

import android.content.Context;

/**
 * The app's stored settings. The onboarding store keeps the setup state under its "state" key
 * as the constant's ordinal (SetupStateRecorder.onStateChanged); the setup date is stamped when
 * the state becomes SetupDone (ordinal 1, MetadataProcessor).
 */
public class Settings {

    /** The application context the stores are opened with. */
    public final Context context;

    public Settings(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Where the device's setup stands: pending until the rules are accepted (CodeOfConductFragment
     * writes SetupDone); Suspended and Deleted follow the account's standing with the server.
     * Reset (ordinal 4) is what a corrupt store is replaced with (MultiActionFunction kind 5); the
     * account countdown turns it back into SetupPending.
     */
    public enum SetupState {
        SetupPending,
        SetupDone,
        Suspended,
        Deleted,
        Reset
    }
}
