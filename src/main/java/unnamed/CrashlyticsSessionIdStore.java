/*
 * Stores the current session id and reads back a stored App Quality Sessions id for a session. All
 * work is done under the lock of one SessionIdCache. Reads for the current session return the
 * cached value, while reads for any other session go to that session's directory on disk.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class CrashlyticsSessionIdStore {

    public final ItemDispatcher fileStore;

    public final SessionIdCache sessionIdCache;


    public CrashlyticsSessionIdStore(final ItemDispatcher fileStore, final SessionFileStore tempFileStore) {
        this.fileStore = fileStore;
        this.sessionIdCache = new SessionIdCache(tempFileStore);
    }


    /**
     * A session other than the current one triggers a disk read. The session's directory is
     * created if needed, its files are filtered, and the minimum under oldestFirst is chosen, with
     * the first four characters of its name dropped. No files gives a warning and null. This read
     * leaves the cache unchanged.
     */
    public final String getSessionId(final String sessionId) {
        final SessionIdCache sessionIdCache = this.sessionIdCache;
        String cachedId;
        synchronized (sessionIdCache) {
            if (!Objects.equals((String) sessionIdCache.currentSessionId, sessionId)) {
                final SessionFileStore storage = (SessionFileStore) sessionIdCache.storage;
                final File sessionDir = new File((File) storage.rootDir, sessionId);
                sessionDir.mkdirs();
                final List files = SessionFileStore.listSafely(sessionDir.listFiles(SessionIdCache.sessionFileFilter));
                String id;
                if (files.isEmpty()) {
                    id = null;
                    Log.w("FirebaseCrashlytics", "Unable to read App Quality Sessions session id.", null);
                } else {
                    id = ((File) Collections.min(files, SessionIdCache.oldestFirst)).getName().substring(4);
                }
                return id;
            }
            cachedId = (String) sessionIdCache.cachedSessionId;
        }
        return cachedId;
    }

    public final void setSessionId(final String sessionId) {
        final SessionIdCache sessionIdCache = this.sessionIdCache;
        synchronized (sessionIdCache) {
            // Writes only when the id changes, so repeated calls with the same id do nothing;
            // currentSessionId changes only after the write returns.
            if (!Objects.equals((String) sessionIdCache.currentSessionId, sessionId)) {
                SessionIdCache.writeSessionId((SessionFileStore) sessionIdCache.storage, sessionId, (String) sessionIdCache.cachedSessionId);
                sessionIdCache.currentSessionId = sessionId;
            }
        }
    }
}
