package unnamed;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.IOException;

/**
 * A marker file in Crashlytics' common files folder (the copy's CrashlyticsFileMarker): its being
 * there tells the next start that the app crashed.
 */
public final class CrashMarker {
    public final String markerName;
    public final FileStore fileStore;

    public CrashMarker(String markerName, FileStore fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    /** Creates the marker file; false when it could not be created. */
    public boolean create() {
        try {
            return fileStore.getCommonFile(markerName).createNewFile();
        } catch (IOException e) {
            CrashReportController.STATE.e("Error creating marker: " + markerName, e);
            return false;
        }
    }
}
