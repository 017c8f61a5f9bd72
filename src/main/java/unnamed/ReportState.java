package unnamed;

import com.google.firebase.crashlytics.internal.Logger;

/**
 * The log of the crash report controller: Crashlytics' own logger under the "FirebaseCrashlytics"
 * tag, which writes to the platform log only at the levels the tag is loggable at.
 */
public final class ReportState extends Logger {

    public ReportState() {
        super("FirebaseCrashlytics");
    }
}
