/*
 * Handles a failed URI load by deciding whether to exclude that URI for a while. It counts the
 * blocked members of the URI's group and the excluded entries among the owner's loadEntries. It
 * passes both totals with the error to LoaderHolder.selectFallback. If a fallback is chosen, it
 * excludes the URI for that fallback's duration. onComplete only removes the handler from the
 * owner's listeners.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;

public final class LoadErrorHandler implements UriCallback {
    public final UriLoadTracker owner;

    public LoadErrorHandler(UriLoadTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
        owner.listeners.remove(this);
    }

    @Override
    public final boolean handleUri(Uri uri, LoadErrorInfo error, boolean isPartial) {
        HashMap entriesByUri = owner.entriesByUri;
        // Acts only while the owner has no pending request. In every other case, including when no
        // fallback is chosen, it returns false.
        if (owner.pendingRequest == null) {
            long elapsed = SystemClock.elapsedRealtime();
            UriLoadEntry deps = (UriLoadEntry)entriesByUri.get(uri);
            // The failing URI must have an entry; getClass throws if the entry is missing.
            deps.getClass();
            UriGroup entry = deps.entry;
            int size = entry.members.size();
            int count = 0;
            // Members are iterated over a copy rather than the live map values.
            Iterator members = ListCopies.copyOf(entry.members.values()).unmodifiableIterator();
            while (members.hasNext()) {
                Uri memberUri = (Uri)members.next();
                UriLoadEntry memberDeps = (UriLoadEntry)entriesByUri.get(memberUri);
                boolean depsBlocked = memberDeps != null ? memberDeps.isBlocked(memberUri, elapsed) : false;
                if (depsBlocked) {
                    count++;
                }
            }

            int size2 = owner.loadEntries.size();
            int count2 = 0;
            FixedListIterator iter = owner.loadEntries.listIterator(0);
            while (iter.hasNext()) {
                UriGroup blockingEntry = (UriGroup)iter.next();
                boolean entryBlocked = owner.isExcluded(blockingEntry, elapsed);
                if (entryBlocked) {
                    count2++;
                }
            }

            // For example, 4 members with 1 blocked and 3 load entries with none excluded give
            // FallbackOptions(4, 1, 3, 0).
            FallbackOptions options = new FallbackOptions(size, count, size2, count2);
            owner.loadPolicy.getClass();
            DisplayedFrameRate selection = LoaderHolder.selectFallback(options, error);

            if (selection != null) {
                UriLoadEntry errorDeps = (UriLoadEntry)entriesByUri.get(uri);
                if (errorDeps != null) return errorDeps.exclude(uri, selection.durationMs);
            }
        }

        return false;
    }
}
