/*
 * Schedules chat work through WorkManager and opens two UI surfaces, a bottom sheet and the
 * parent-consent dialog. replaceMessagesBatch cancels work under a per-chat tag, then queues one
 * unique read or ack batch for the chat. enqueueDistributedNotify queues one request per message
 * and tags it with the chat id. Both requests need a connected network and carry their arguments
 * as Data.
 */
package unnamed;

import com.garvivel.messenger.profile.account.ParentConsentDialog;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.work.WorkManager;

import androidx.work.ExistingWorkPolicy;

import androidx.work.Data;

import androidx.work.impl.model.WorkSpec;

import androidx.work.OneTimeWorkRequest;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.work.NetworkType;

import androidx.work.Constraints;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.database.SQLException;
import android.os.Build;

import com.garvivel.messenger.messages.MessageWebService;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public abstract class NotificationHelper {

    /** A bottom sheet with the content (a column's composable lambda); closing it runs onDismiss. */
    public static void show(Function0 onDismiss, Modifier modifier, SheetConfig config, boolean unused, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        // Only onDismiss, modifier, config and content reach the sheet; unused, changed and
        // defaults are not forwarded, and 0 is passed as the changed flags.
        SharedRequestsContent.sheet(onDismiss, modifier, config, (kotlin.jvm.functions.Function3) content, composer, 0);
    }

  public static void replaceMessagesBatch(Context context, long chat, long untilMessageId, boolean read, boolean force) {
    WorkManager wm = WorkManager.getInstance(context);
    String distributedTag = StringConcat.withPrefix(chat, "distributed.");
    // Every unfinished request carrying this tag is cancelled before the new batch is queued.
    wm.cancelAllWorkByTag(distributedTag);
    // For chat 42 the name is "messages.read.42" when read is true and "messages.ack.42"
    // otherwise, so read and ack batches for one chat replace only their own kind.
    String uniqueName = "messages." + (read ? "read" : "ack") + "." + chat;
    DiskCacheEditorHandle builder = new DiskCacheEditorHandle(MessageWebService.BatchNotify.class);
    LinkedHashSet set = WorkTags.addTag((Set) builder.tags, "com.garvivel.messenger");
    NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
    Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.toSet(set) : EmptySets.EMPTY;
    // Only a connected network is required; the four boolean requirements are off and both
    // durations are -1.
    Constraints constraints = new Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
    ((WorkSpec) builder.workSpec).constraints = constraints;
    LinkedHashMap map = new LinkedHashMap<>();
    map.put("chat", chat);
    map.put("read", read);
    map.put("force", force);
    map.put("untilMessageId", untilMessageId);
    Data data = new Data(map);
    // The returned bytes are discarded; the call serializes the data once, so any exception it
    // throws surfaces here before the request is built.
    Data.toByteArrayInternalV1(data);
    ((WorkSpec) builder.workSpec).input = data;
    OneTimeWorkRequest request = builder.build();
    ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
    // REPLACE cancels an unfinished request already queued under the same unique name and queues
    // this one in its place.
    wm.enqueueUniqueWork(uniqueName, policy, request);
  }

  public static void enqueueMessagesBatch(Context context, long chat, long untilMessageId, boolean force) {
    // Always schedules the read variant; the ack variant is reached only by calling
    // replaceMessagesBatch with read false.
    replaceMessagesBatch(context, chat, untilMessageId, true, force);
  }

  public static void enqueueDistributedNotify(Context context, long chat, long messageId) {
    DiskCacheEditorHandle builder = new DiskCacheEditorHandle(MessageWebService.NotifyDistributed.class);
    Set tags = (Set) builder.tags;
    tags.add("com.garvivel.messenger");
    Object requestDefault = NetworkRequestCompat.Companion;
    LinkedHashSet set = new LinkedHashSet<>();
    NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
    Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.toSet(set) : EmptySets.EMPTY;
    Object constraintsDefault = Constraints.NONE;
    NetworkType networkType = NetworkType.CONNECTED;
    Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
    ((WorkSpec) builder.workSpec).constraints = constraints;
    LinkedHashMap map = new LinkedHashMap<>();
    map.put("messageId", messageId);
    Data data = new Data(map);
    Data.toByteArrayInternalV1(data);
    ((WorkSpec) builder.workSpec).input = data;
    // Tagging every notify with its chat id lets all pending ones for that chat be cancelled
    // together by tag.
    tags.add("distributed." + chat);
    OneTimeWorkRequest request = builder.build();
    WorkManager registry = WorkManager.getInstance(context);
    // Plain enqueue, not unique work, so several notifies for the same chat can be pending at
    // once.
    registry.enqueue(request);
  }

  public static final void showParentConsent(androidx.fragment.app.Fragment b) {
      androidx.fragment.app.DialogFragment fragment = new ParentConsentDialog();
      androidx.fragment.app.FragmentManager childFragmentManager = b.getChildFragmentManager();
      fragment.show(childFragmentManager, "account.parent.consent");
   }
}
