/*
 * Reads and removes serialized entries in a PrefsQueue built from the preferences and executor.
 * initStore must run before the other two methods, which use store. All three synchronize on the
 * instance.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class CredentialStore {
    public static WeakReference<CredentialStore> instanceRef;
    public final ScheduledThreadPoolExecutor executor;
    public final SharedPreferences preferences;
    public PrefsQueue store;

    public CredentialStore(final SharedPreferences preferences, final ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
        this.preferences = preferences;
    }

    /**
     * Peeks the head without removing it and splits it on every "!", keeping trailing empty parts.
     * "a!b" gives an entry, while "a!b!c", text with no "!", or an empty queue gives null.
     */
    public final synchronized PendingEntry readCredentials() {
        final String serialized = this.store.peek();
        final Pattern pattern = PendingEntry.PATTERN;
        if (TextUtils.isEmpty(serialized)) {
            return null;
        }
        final String[] split = serialized.split("!", -1);
        PendingEntry entry;
        if (split.length == 2) {
            entry = new PendingEntry(split[0], split[1]);
        }
        else {
            entry = null;
        }
        return entry;
    }

    public final synchronized void initStore() {
        this.store = PrefsQueue.create(this.preferences, this.executor);
    }

    public final synchronized void saveCredentials(final PendingEntry entry) {
        this.store.remove(entry.serialized);
    }
}
