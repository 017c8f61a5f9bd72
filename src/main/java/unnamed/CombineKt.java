/*
 * Static helpers: an Android version check for API 26 and up, a key test, and a routine that
 * builds a one-off WorkManager request for AckUserItemWorker. The request gets a tag, network and
 * content-trigger constraints and a 12-second initial delay. It is then handed, with the name
 * xavatar.useritems.ack and the KEEP policy, to ReflectionUtils.registerListener.
 */
package unnamed;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.impl.model.WorkSpec;

import androidx.work.OneTimeWorkRequest;

import androidx.work.NetworkType;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import androidx.work.ExistingWorkPolicy;

import androidx.work.Constraints;

import androidx.work.WorkRequest;

import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;

import com.garvivel.messenger.xavatar.useritems.AckUserItemWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CombineKt {
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static final boolean matchesKeyCode(int i, KeyEvent keyEvent) {
        // True when ChatTypingUtils.highBits of the event's key id equals i.
        return ChatTypingUtils.highBits(ChildAccountKt.getKeyId(keyEvent)) == i;
    }

    public static void enqueueAckWork(Context context) {
        DiskCacheEditorHandle builder = new DiskCacheEditorHandle(AckUserItemWorker.class);
        LinkedHashSet tags = WorkTags.addTag((Set) builder.tags, "com.example.messenger");
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        // On API 24 and up, the tag set copied to a new set becomes the constraints' content URI
        // triggers; older versions get an empty set.
        Set contentUriTriggers = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.toSet(tags) : EmptySet.INSTANCE;
        // Only a connected network is required: the four false flags add no device-state
        // requirements, and the two -1 values leave both content-trigger delays unset.
        Constraints constraints = new Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, contentUriTriggers);

        ((WorkSpec) builder.spec).constraints = constraints;
        Duration.Companion helper = Dispatchers4.DEFAULT_HELPER;
        // The worker may not start until 12 seconds after the request is enqueued.
        WorkRequests.setInitialDelay(builder, ContentRenderer.toDuration(12, DurationUnit.SECONDS));

        OneTimeWorkRequest request = builder.build();

        // KEEP is the policy passed with the unique name, so a pending request under that name is
        // left in place.
        ReflectionUtils.registerListener(context, "xavatar.useritems.ack", ExistingWorkPolicy.KEEP, request);
    }

}
