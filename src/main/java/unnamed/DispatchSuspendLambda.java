package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

/**
 * One suspend lambda class backs the socket event handlers of ServiceLocator2.notificationTypes
 * that hand the event to a store; caseIndex picks the handler (the event it is registered under is
 * named at each case) and is fixed at construction. Invoked as
 * suspend (ServiceLocator2, RequestArgs) -> Unit: each call builds a fresh instance with the
 * completion and runs it, so the store and event fields are never shared between calls.
 */
public final class DispatchSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    public ServiceLocator2 store;
    public RequestArgs event;
    public int label;

    public DispatchSuspendLambda(int arity, int caseIndex, Continuation completion) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object locatorArg, Object payloadArg, Object completionArg) {
        DispatchSuspendLambda lambda = new DispatchSuspendLambda(3, this.caseIndex, (Continuation) completionArg);
        lambda.store = (ServiceLocator2) locatorArg;
        lambda.event = (RequestArgs) payloadArg;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (dispatch(this.store, this.event) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Runs the handler of this case; returns COROUTINE_SUSPENDED when the handler suspends. */
    private Object dispatch(ServiceLocator2 locator, RequestArgs payload) {
        switch (this.caseIndex) {
            case 0: // identity-verification-success
                return ((AccountVerificationNotifier) locator.messageStore.get()).onVerificationSuccess(payload, this);
            case 1: // status: a contact's state changed; the contact in the payload is stored again
                return ((ExportHandler) locator.typingStore.get()).importEntity(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(payload.payload().toString())), this);
            case 2: // friend-request
                return ((FriendRequestRepository) locator.notificationStore.get()).onFriendRequestReceived(payload, this);
            case 3: // friend-accept
                return ((FriendRequestRepository) locator.notificationStore.get()).onFriendRequestAccepted(payload, this);
            case 4: // friend-suggest
                return ((SettingsLoader) locator.voipStore.get()).storeResponse(payload, this);
            case 5: // shared-friend-request-update
                return ((SharedRequestRepository) locator.eventStore.get()).handleRequestResponse(payload, this);
            case 6: // chat-create
                return ((MessageSyncHandler) locator.avatarStore.get()).syncChat(payload, this);
            case 7: // chat-join: the chat is stored and its latest message announced
                return ((MessageSyncHandler) locator.avatarStore.get()).refreshMessages(payload, this);
            case 8: // chat-updated
                return ((MessageSyncHandler) locator.avatarStore.get()).syncChat(payload, this);
            case 9: // message
                return ((MessageSyncHandler) locator.avatarStore.get()).syncConversation(payload, this);
            case 10: // message-ack
                return ((MessageSyncHandler) locator.avatarStore.get()).syncChatByUuid(payload, this);
            case 11: // message-read
                return ((MessageSyncHandler) locator.avatarStore.get()).markMessageRead(payload, this);
            case 12: // message-readall
                return ((MessageSyncHandler) locator.avatarStore.get()).markMessageReadAt(payload, this);
            case 13: // message-react
                return ((MessageSyncHandler) locator.avatarStore.get()).updateMessageIcon(payload, this);
            case 14: // message-updated
                return ((MessageSyncHandler) locator.avatarStore.get()).syncChatFromUuid(payload, this);
            case 15: // message-reported: the message is stored and its notification line removed
                return ((MessageSyncHandler) locator.avatarStore.get()).dismissMessage(payload, this);
            case 16: // message-deleted
                return ((MessageSyncHandler) locator.avatarStore.get()).deleteMessage(payload, this);
            case 18: // child-new-friend: a known contact of the child became a friend
                return ((ChildrenRepository) locator.parentStore.get()).onContactUpdated(payload, this);
            case 19: // child-new-contact ("receive new contact" in its log)
                return ((ChildrenRepository) locator.parentStore.get()).onContactReceived(payload, this);
            case 21: // shared-friend-request
                return ((FriendRequestRepository) locator.notificationStore.get()).onSharedRequestReceived(payload, this);
            case 22: // pending-shared-friend-request
                return ((SharedRequestRepository) locator.eventStore.get()).handleChildRequest(payload, this);
            case 23: // classroom-champion: the classrooms are fetched again, past the rate limit
                return ((ClassroomManager) locator.presenceStore.get()).syncClassrooms(true, false, this);
            case 24: // itemorder-updated: the payload is an item order (AvatarRecord)
                return ((AvatarRepository) locator.friendStore.get()).saveAvatarRecord(payload, this);
            case 25: // xavatar-item (AuditLogger.saveItem is internal to the module "main")
                return ((AuditLogger) locator.reminderStore.get()).saveItem$main(payload, this);
            case 26: // xavatar-items
                return ((AuditLogger) locator.reminderStore.get()).saveItemList$main(payload, this);
            case 28: // account
                return ((AccountVerificationNotifier) locator.messageStore.get()).loadVerification(payload, this);
            default:
                // child-added (17), child-new-device (20), popup-message (27) and parent-valid (29):
                // their handlers are not in the code base; the event is logged and dropped.
                if (LogUtils.isLoggable(Log.WARN, "webservices")) {
                    LogUtils.println(Log.WARN, "webservices", "no handler for socket event: " + payload.type, null);
                }
                return Unit.INSTANCE;
        }
    }
}
