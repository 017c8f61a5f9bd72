package unnamed;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.graphics.Bitmap;
import android.os.Looper;

/**
 * ImageLoaders's acquireRequest, extractResult, set aside: this file stays out of the build. ImageLoaders
 * is R8's merge of many small classes' static helpers; no file calls these members (no caller under any
 * name, Java or Kotlin), and each needs more than small mends: acquireRequest (13 errors) needs the missing
 * RequestTarget and ImageTarget; extractResult the missing TimelineOutput. The lines are ImageLoaders' own,
 * unchanged; they return with the code that calls them.
 */
final class ImageLoadersSetAside {
    private ImageLoadersSetAside() {
    }

    /**
     * Reuses one request per view-keyed target. Targets without a view each get a new listener
     * target.
     */
    public static final RequestTarget acquireRequest(ImageRequest batch, MessageList callback) {
        final ImageTarget target = batch.target;
        if (target instanceof KeyedTarget) {
            RequestEntry entry = RequestManagers.forView(((KeyedTarget) target).getView());
            // The entry is shared by every load into the same view, so the check-and-replace
            // happens under its lock.
            synchronized (entry) {
                CachedRequest existing = entry.current;
                if (existing != null) {
                    Bitmap.Config[] configs = ImageUtils.VALID_CONFIGS;
                    // The existing request is kept only on the main thread while a restart is
                    // flagged. The flag is consumed, so only one caller reuses it.
                    if (Equality.areEqual(Looper.myLooper(), Looper.getMainLooper()) && entry.restarting) {
                        entry.restarting = false;
                        existing.callback = callback;
                        return existing;
                    }
                }
                // A new request replaces the current one, so any pending clear is cancelled first
                // to keep it from clearing the new request.
                Job pendingJob = entry.pendingClear;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                entry.pendingClear = null;
                CachedRequest created = new CachedRequest(entry.view, callback);
                entry.current = created;
                return created;
            }
        }

        return new ListenerTarget(4, callback);
    }

    /**
     * Returns null when the tag is absent or is not a ResultHolder.
     */
    public static final Object extractResult(TimelineOutput timelineOutput) {
        Object tag = timelineOutput.getTag();
        Object obj = null;
        ResultHolder resultTag = !(tag instanceof ResultHolder) ? null : (ResultHolder) tag;
        if (resultTag != null) {
            obj = resultTag.result;
        }

        return obj;
    }
}
