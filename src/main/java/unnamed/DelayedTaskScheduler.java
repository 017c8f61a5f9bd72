package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.garvivel.messenger.bots.server.ServerBotAck;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

/**
 * The start-up job PendingRequestsScheduler runs 15 seconds in: the bot chats' read positions that
 * were not acknowledged yet are sent to the server (ServerBotAck, which nothing else enqueues).
 */
public final class DelayedTaskScheduler {

    private DelayedTaskScheduler() {
    }

    /**
     * Enqueues ServerBotAck under a unique name, with a connected network required and the given
     * initial delay; KEEP leaves an ack already queued in place.
     */
    public static final void schedule(Context context, long delay) {
        DiskCacheEditorHandle workRequestBuilder = new DiskCacheEditorHandle(ServerBotAck.class);
        LinkedHashSet contentUriTriggers = WorkTags.addTag((Set) workRequestBuilder.tags, "com.garvivel.messenger");
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        // Below API 24 the trigger set is always empty.
        Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(contentUriTriggers) : EmptySet.INSTANCE;
        Constraints constraints = new Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
        ((WorkSpec) workRequestBuilder.workSpec).constraints = constraints;
        WorkDelays.applyInitialDelay(workRequestBuilder, delay);
        OneTimeWorkRequest workRequest = workRequestBuilder.build();
        ReflectionUtils.enqueueUniqueWork(context, "worker.bots.ack", ExistingWorkPolicy.KEEP, workRequest);
    }
}
