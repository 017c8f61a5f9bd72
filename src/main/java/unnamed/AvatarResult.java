/*
 * Tracks slugs reported missing by its catalog entry so that each one is logged once. The first
 * such report in the object's lifetime also schedules an archive download with a five-second value
 * and an immediate catalog fetch. Both the seen-slug set and the atomic flag belong to the
 * instance, so a later unknown slug is still logged but triggers no further update request.
 */
package unnamed;

import kotlin.time.DurationUnit;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

// Logs unknown slugs and requests an archive update the first time one is reported
public final class AvatarResult extends NamedRegistryEntry {
    public final Context context;

    public final MapBackedSet unknownSlugs = new MapBackedSet();
    public final AtomicBoolean updateRequested = new AtomicBoolean(false);

    public AvatarResult(Catalog2 avatarSource, String slug, Context context) {
        super(avatarSource, slug);
        avatarSource.getClass();
        this.context = context;
        context.getResources().getClass();
    }

    @Override
    public final void onMissing(String str) {
        // Throws NullPointerException for a null slug.
        str.getClass();
        ItemKey key = new ItemKey(str);
        // Membership is tested with a fresh ItemKey, so ItemKey equality decides what counts as a
        // repeat.
        if (!unknownSlugs.contains(key)) {
            unknownSlugs.add(new ItemKey(str));
            String str2 = "xavatar";
            if (AppLog.isLoggable(4, str2)) {
                String concat = ItemFactory.concatStrings("Unknown slug found (", ItemKey.format(str), "). Is an archive missing ?");
                AppLog.println(4, str2, concat, null);
            }
            // compareAndSet lets only one caller flip the flag, even under concurrent reports, so
            // the work is enqueued at most once per instance.
            if (updateRequested.compareAndSet(false, true)) {
                if (AppLog.isLoggable(4, str2)) {
                    AppLog.println(4, str2, "Requesting archive update", null);
                }
                long l = Duration2.toDuration(5, DurationUnit.SECONDS);
                UiHelpers.enqueueDownloadArchivesWork(this.context, l, true);
                SyncTask.enqueueCatalogFetch(this.context, 0L);
            }
        }
    }
}
