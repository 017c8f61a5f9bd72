/*
 * Declares accessors for a set of files, plus one method returning an ApplicationExitInfo instead.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import java.io.File;

public interface FileLocations {

  File dbFile();

  File cacheFile();

  File backupFile();

  CrashlyticsReport.ApplicationExitInfo dbOpenHelper();

  File exportFile();

  File tempFile();

  File logFile();
}
