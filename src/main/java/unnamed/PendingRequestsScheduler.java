/*
 * A Function0 whose kind chooses between two actions on the application context: kind 0 launches a
 * coroutine task in AppScope, and any other kind schedules a batch of delayed background jobs. In
 * that batch, six helper calls get delays from 5 to 20 seconds, and the last job is a one-time
 * WorkManager request for PendingRequestsCleaner, enqueued as unique work.
 */
package unnamed;

import androidx.work.OneTimeWorkRequest;

import androidx.work.WorkManager;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.NetworkRequestCompat;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import androidx.work.NetworkType;

import androidx.work.ExistingWorkPolicy;

import androidx.work.Constraints;

import androidx.work.WorkRequest;

import android.os.Build;

import com.garvivel.messenger.parent.PendingRequestsCleaner;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class PendingRequestsScheduler implements Function0
{
    /**
     * 0 launches the coroutine; every other value takes the scheduling branch.
     */
    public final int kind;
    public final MessengerApplication context;

    public PendingRequestsScheduler(final MessengerApplication context, final int kind)
    {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke()
    {
        final int kind = this.kind;
        final Unit result = Unit.INSTANCE;
        final MessengerApplication context = this.context;
        switch (kind) {
            case 0:
            {
                CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new SuspendCoroutineTask(context, null, 1), 3);
                return result;
            }
            default:
            {
                final Duration.Companion companion = Dispatchers4.COMPANION;
                final DurationUnit seconds = DurationUnit.SECONDS;
                // The delays are 8 s for the wishlist fetch, 15 s for the next two jobs, 5 s for
                // order pruning and 20 s for each of the two shared-request cleanups.
                WishlistTargetsScheduler.scheduleFetch(context, ContentRenderer.toDuration(8, seconds));
                DelayedTaskScheduler.schedule(context, ContentRenderer.toDuration(15, seconds));
                ConnectionUtils.scheduleSendSuggestions(context, ContentRenderer.toDuration(15, seconds));
                StoreWorkUtils.enqueuePruneOrders(context, ContentRenderer.toDuration(5, seconds));
                WorkScheduler.enqueueSharedRequestsCleanup(context, ContentRenderer.toDuration(20, seconds));
                MiscUtils.scheduleSharedRequestsCleanup(context, ContentRenderer.toDuration(20, seconds));
                final long delay = ContentRenderer.toDuration(20, seconds);
                final DiskCacheEditorHandle builder = new DiskCacheEditorHandle(PendingRequestsCleaner.class);
                // The cleaner request gets one more tag on top of those the builder already holds;
                // the resulting set also feeds the constraints below.
                final LinkedHashSet tagSet = WorkTags.addTag((Set) builder.tags, "com.garvivel.messenger");
                final NetworkRequestCompat retryPolicy = new NetworkRequestCompat(null);
                final Set constraintSet = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.toSet(tagSet) : EmptySet.INSTANCE;
                // A connected network is required and the four boolean requirements are off; the
                // last argument gets the tag set only on API 24 and above, and an empty set before
                // that.
                final Constraints constraints = new Constraints(retryPolicy, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, constraintSet);
                ((WorkSpec) builder.spec).constraints = constraints;
                WorkRequestDelay.setInitialDelay(builder, delay);
                final OneTimeWorkRequest request = builder.build();
                final WorkManager workManager = WorkManager.getInstance(context);
                // With KEEP, an unfinished request already holding this unique name stays in place
                // and the new one is dropped, so repeated calls do not stack up cleanups.
                workManager.enqueueUniqueWork("parents.pending-requests.cleanup", ExistingWorkPolicy.KEEP, request);
                return result;
            }
        }
    }
}
