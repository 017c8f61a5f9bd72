/*
 * Runs one background job chosen by kind, casting payload to the type that job needs: loading
 * stored settings from a JSON file, checking for and consuming a crash marker, reading a registry
 * entry, or handing out the next job-scheduler id from a WorkManager database. Any other kind
 * returns the payload as an AssetFileDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class KindDispatchCallable implements Callable
{
  public final int kind;
  public final Object payload;

  public KindDispatchCallable(int kind,Object payload) {
    this.payload = payload;
    this.kind = kind;
  }

  @Override
  public Object call() throws IOException {
    switch (kind) {
      case 0:
        JsonFileStore fileStore = (JsonFileStore) payload;
        // The store's monitor is held for the whole read; the file is sized by available(), filled
        // by one read and decoded as UTF-8. Bad JSON or a missing file yields null, while other
        // failures close the stream and rethrow.
        synchronized (fileStore) {
          Object object = null;
          FileInputStream fis = null;
          try {
            fis = fileStore.context.openFileInput(fileStore.fileName);
            byte[] bArr = new byte[fis.available()];
            fis.read(bArr, 0, bArr.length);
            object = StoredSettings.fromJson(new JSONObject(new String(bArr, "UTF-8")));
          } catch (JSONException unused) {
          } catch (FileNotFoundException unused2) {
          } catch (Throwable th) {
            if (fis != null) {
              fis.close();
            }
            throw th;
          }
          if (fis != null) {
            fis.close();
          }
          return object;
        }

      case 1:
        CrashReportController fbCrash = ((CrashCore) payload).controller;
        WorkerThreads.checkBackgroundThread();
        MultiTypeHolder markerFileStore = fbCrash.crashMarker;
        String markerName = (String) markerFileStore.primary;
        boolean pastSession = true;
        // An existing marker file is deleted, so a later call no longer sees it, and true is
        // returned; without it, true needs a current session id for which the native component
        // holds crash data.
        if (!new File((File)((FileStore) markerFileStore.secondary).rootDir, markerName).exists()) {
          String currentSession = fbCrash.currentSessionId();
          if (currentSession == null || !fbCrash.nativeComponent.hasCrashDataForSession(currentSession)) {
            pastSession = false;
          }
        } else {
          if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
          }
          FileStore store = (FileStore) markerFileStore.secondary;
          new File((File)store.rootDir, markerName).delete();
        }
        return pastSession;

      case 3:
        return ((ConfigRegistry) payload).get("firebase");

      case 2:
        WorkDatabase workDatabase = (WorkDatabase)((Bridge)payload).target;
        Long l = workDatabase.w().getLongValue("next_job_scheduler_id");
        int nextJobSchedulerIdValue = 0;

        if (l != null) {
          nextJobSchedulerIdValue = (int)(long) l;
        }
        int nextId;
        // Saves the next id and returns the stored one, wrapping Integer.MAX_VALUE to 0: stored 41
        // saves 42 and returns 41, and no stored value acts as 0. A negative value from narrowing
        // the stored long is replaced by 1 and 0 is returned.
        if (nextJobSchedulerIdValue == Integer.MAX_VALUE) {
          nextId = 0;
        } else {
          nextId = nextJobSchedulerIdValue + 1;
        }
        workDatabase.w().insertPreference(new Preference("next_job_scheduler_id", (long) nextId));
        if (nextJobSchedulerIdValue >= 0 && nextJobSchedulerIdValue <= Integer.MAX_VALUE) {
          return nextJobSchedulerIdValue;
        } else {
          workDatabase.w().insertPreference(new Preference("next_job_scheduler_id", 1L));
          return 0;
        }
    }

    return (AssetFileDescriptor) payload;
  }
}
