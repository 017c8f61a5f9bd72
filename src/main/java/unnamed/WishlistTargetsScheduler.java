/*
 * Schedules a one-time background fetch by FetchWishlistTargetsWorker through WorkManager. The
 * fetch requires a connected network, starts after the given delay, and runs as unique work named
 * wishlist.share-targets. SHARE_TARGETS_SPEC holds a four-hour interval under the same name.
 */
package unnamed;

import androidx.work.NetworkType;

import androidx.work.ExistingWorkPolicy;

import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.NetworkRequestCompat;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import androidx.work.Constraints;

import android.content.Context;
import android.os.Build;

import com.garvivel.messenger.xavatar.wishlist.FetchWishlistTargetsWorker;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class WishlistTargetsScheduler {
    public static final PendingTransaction SHARE_TARGETS_SPEC;

    static {
        Duration.Companion timeSpanFactory = Dispatchers4.FACTORY;
        long interval = ContentRenderer.durationOf(4, DurationUnit.HOURS);
        // The spec's name matches the unique-work name that scheduleFetch uses.
        SHARE_TARGETS_SPEC = new PendingTransaction(interval, "wishlist.share-targets", false);
    }

    public static final void scheduleFetch(Context context, long delay) {
        DiskCacheEditorHandle workRequestBuilder = new DiskCacheEditorHandle(FetchWishlistTargetsWorker.class);
        LinkedHashSet tags = WorkTags.addTag((Set) workRequestBuilder.tags, "com.garvivel.messenger");
        NetworkRequestCompat builder = new NetworkRequestCompat(null);
        Set networkTypes = Build.VERSION.SDK_INT >= 24 ? CollectionHelpers.toSet(tags) : NoElements.INSTANCE;
        // NetworkType.CONNECTED is the network requirement, and all four boolean flags are false.
        Constraints constraints = new Constraints(builder, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, networkTypes);
        ((WorkSpec) workRequestBuilder.workSpec).constraints = constraints;
        // The delay is set on the builder before build, so it is part of the request that gets
        // enqueued.
        WorkRequestDelay.setInitialDelay(workRequestBuilder, delay);
        OneTimeWorkRequest request = workRequestBuilder.build();
        // ExistingWorkPolicy.REPLACE means a call made while an earlier fetch is pending replaces
        // that fetch, so repeated calls restart the delay rather than stacking fetches.
        ReflectionUtils.enqueueUniqueWork(context, "wishlist.share-targets", ExistingWorkPolicy.REPLACE, request);
    }
}
