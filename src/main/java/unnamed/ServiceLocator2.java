/*
 * Holds the lazily provided stores and the Context used by socket event processing, plus two
 * static tables built once when the class loads. notificationTypes maps each socket event name to
 * a handler object, and voipActionNames collects the names of call-session events.
 * handleSocketMessage parses a raw payload together with its receipt time. On success it starts a
 * SocketEventTask in GlobalScope and passes it both the parsed event and this locator, so the work
 * runs as a coroutine that is not bound to any lifecycle.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.GlobalScope;

public final class ServiceLocator2 {

    /**
     * Keyed by event name String. Each value is a handler instance created once in the static
     * block and shared by every ServiceLocator2.
     */
    public static final HashMap notificationTypes;
    /**
     * Holds names only, so it can tell whether an event belongs to the call-session group but
     * dispatches nothing itself.
     */
    public static final HashSet voipActionNames;
    /**
     * Each store is kept as the LazyProvider4 it was given, and the constructor resolves none of
     * them.
     */
    public final LazyProvider4 accountStore;
    public final LazyProvider4 avatarStore;
    public final LazyProvider4 chatStore;
    public final Context context;
    public final LazyProvider4 eventStore;
    public final LazyProvider4 friendStore;
    public final LazyProvider4 messageStore;
    public final LazyProvider4 notificationStore;
    public final LazyProvider4 parentStore;
    public final LazyProvider4 pingStore;
    public final LazyProvider4 presenceStore;
    public final LazyProvider4 reminderStore;
    public final LazyProvider4 typingStore;
    public final LazyProvider4 voipStore;

    static {
        // Incoming socket event names paired with their handlers.
        Argument[] handlers = new Argument[] {
                new Argument("online-status", new UserStatusUpdateLambda(3, 1, null)),
                new Argument("online-friends", new UserStatusUpdateLambda(3, 2, null)),
                new Argument("user-typing", new UserStatusUpdateLambda(3, 3, null)),
                new Argument("user-end-typing", new UserStatusUpdateLambda(3, 4, null)),
                new Argument("ping", new PongSyncCoroutine(3, 4, null)),
                new Argument("account", new DispatchSuspendLambda(3, 28, null)),
                new Argument("parent-valid", new DispatchSuspendLambda(3, 29, null)),
                new Argument("parent-reminder", new UserStatusUpdateLambda(3, 5, null)),
                new Argument("deletion-reminder", new UserStatusUpdateLambda(3, 6, null)),
                new Argument("identity-verification-success", new DispatchSuspendLambda(3, 0, null)),
                new Argument("identity-verification-failed", new UserStatusUpdateLambda(3, 0, null)),
                new Argument("status", new DispatchSuspendLambda(3, 1, null)),
                new Argument("friend-request", new DispatchSuspendLambda(3, 2, null)),
                new Argument("friend-accept", new DispatchSuspendLambda(3, 3, null)),
                new Argument("friend-suggest", new DispatchSuspendLambda(3, 4, null)),
                new Argument("shared-friend-request-update", new DispatchSuspendLambda(3, 5, null)),
                new Argument("chat-create", new DispatchSuspendLambda(3, 6, null)),
                new Argument("chat-join", new DispatchSuspendLambda(3, 7, null)),
                new Argument("chat-updated", new DispatchSuspendLambda(3, 8, null)),
                new Argument("message", new DispatchSuspendLambda(3, 9, null)),
                new Argument("message-ack", new DispatchSuspendLambda(3, 10, null)),
                new Argument("message-read", new DispatchSuspendLambda(3, 11, null)),
                new Argument("message-readall", new DispatchSuspendLambda(3, 12, null)),
                new Argument("message-react", new DispatchSuspendLambda(3, 13, null)),
                new Argument("message-updated", new DispatchSuspendLambda(3, 14, null)),
                new Argument("message-reported", new DispatchSuspendLambda(3, 15, null)),
                new Argument("message-deleted", new DispatchSuspendLambda(3, 16, null)),
                new Argument("child-added", new DispatchSuspendLambda(3, 17, null)),
                new Argument("child-new-friend", new DispatchSuspendLambda(3, 18, null)),
                new Argument("child-new-contact", new DispatchSuspendLambda(3, 19, null)),
                new Argument("child-new-device", new DispatchSuspendLambda(3, 20, null)),
                new Argument("shared-friend-request", new DispatchSuspendLambda(3, 21, null)),
                new Argument("pending-shared-friend-request", new DispatchSuspendLambda(3, 22, null)),
                new Argument("classroom-added", new ClassroomEventHandler(3, 1, null)),
                new Argument("classroom-champion", new DispatchSuspendLambda(3, 23, null)),
                new Argument("itemorder-updated", new DispatchSuspendLambda(3, 24, null)),
                new Argument("xavatar-item", new DispatchSuspendLambda(3, 25, null)),
                new Argument("xavatar-items", new DispatchSuspendLambda(3, 26, null)),
                new Argument("popup-message", new DispatchSuspendLambda(3, 27, null))
        };
        // The capacity is derived from 39, the exact number of pairs in handlers, so the map is
        // sized for its full contents up front. Change both together when adding an event.
        HashMap map = new HashMap(MapUtils.mapCapacity(39));
        MapUtils.putPairs(map, handlers);
        // The field is assigned only after all pairs are inserted, so it never refers to a partly
        // filled map.
        notificationTypes = map;
        String[] names = new String[] {
                "receive-voip-session",
                "cancel-voip-session",
                "answer-voip-session",
                "reject-voip-session",
                "voip-session-new-candidate",
                "voip-session-remove-candidates",
                "left-voip-session",
                "create-voip-session-success",
                "create-voip-session-failure",
                "cancel-voip-session-success",
                "cancel-voip-session-failure",
                "resume-voip-session-success",
                "resume-voip-session-failure",
                "join-voip-session-success",
                "join-voip-session-failure",
                "reject-voip-session-success",
                "reject-voip-session-failure",
                "voip-session-new-candidate-success",
                "voip-session-new-candidate-failure",
                "voip-session-remove-candidates-success",
                "voip-session-remove-candidates-failure",
                "set-voip-status-success",
                "set-voip-status-failure"
        };
        // Sized from 23, the number of entries in names, so keep the two in step.
        HashSet set = new HashSet(MapUtils.mapCapacity(23));
        // Copies every name into the set, where a repeated name would collapse into one entry.
        ArraysKt.toCollection(names, set);
        voipActionNames = set;
    }

    /**
     * Arguments are matched to fields by name, not by position. Here reminderStore comes before
     * pingStore, while the field assignments list them the other way round.
     */
    public ServiceLocator2(LazyProvider4 accountStore, LazyProvider4 chatStore, LazyProvider4 friendStore, LazyProvider4 messageStore, LazyProvider4 typingStore, LazyProvider4 presenceStore, LazyProvider4 parentStore, LazyProvider4 avatarStore, LazyProvider4 reminderStore,
                              LazyProvider4 pingStore, LazyProvider4 voipStore, LazyProvider4 notificationStore, LazyProvider4 eventStore, Context context) {
        this.accountStore = accountStore;
        this.chatStore = chatStore;
        this.friendStore = friendStore;
        this.messageStore = messageStore;
        this.typingStore = typingStore;
        this.presenceStore = presenceStore;
        this.parentStore = parentStore;
        this.avatarStore = avatarStore;
        this.pingStore = pingStore;
        this.reminderStore = reminderStore;
        this.voipStore = voipStore;
        this.notificationStore = notificationStore;
        this.eventStore = eventStore;
        this.context = context;
    }

    // Parses an incoming event; a parse failure is logged and the event dropped.
    public final void handleSocketMessage(long time, String payload) {
        RequestArgs event;
        try {
            // The receipt time is passed to the parser along with the payload.
            event = ComposeUtilsKt.parseSerializedType(time, payload);
        } catch (Throwable e) {
            // Catching Throwable means even Errors raised while parsing are logged under the
            // webservices tag instead of propagating out of this method.
            ErrorLog.log("webservices", e);
            event = null;
        }
        // A parse that returns null also ends here, as does the failure path, so neither case
        // starts a task.
        if (event == null) {
            return;
        }
        // The launch returns at once. The task receives this locator so it can reach the stores
        // while it handles the event.
        Coroutines.launch(GlobalScope.INSTANCE, null, null, new SocketEventTask(event, this), 3);
    }
}
