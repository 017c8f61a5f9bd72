package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.time.DurationUnit;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the messages list of one chat, shared by ChatMessagesFragment and its compose
 * child (MessageComposeFragment takes it from its parent fragment).
 *
 * <p>Requires a "chatId" long in the saved state; construction fails without it.
 */
public final class MessagesViewModel extends ViewModel {

    public final long chatId;
    public final MessagesUpdateRefresher refresher;

    /** The pending attachments' store; its loadJobs give the progress of attachments still loading. */
    public final AttachmentRepository attachmentLoader;

    /** The messages selected in the list (multi-select), in selection order. */
    public final MutableStateFlow selectedItems;

    /**
     * Attachments picked for the next message, in the order they were added: the AttachmentRecords
     * stored under the draft's bundle (PendingAttachmentDao, UuidFlowQuery kind 0), following the
     * bundle when a cleared draft starts a new one.
     */
    public final StateFlow<List<Object>> pendingAttachments;

    /**
     * The composer's state (MessageComposeFragment): the uuid of the message being edited (null when
     * none), where the input goes, the message replied to, the edit's draft and the text and
     * pictures waiting for the composer. The message menu's Reply sets reply (MessageMenuResult) and a
     * sent draft clears it; no file sets editing, destination or the draft: they keep their initial
     * values.
     */
    public final MutableStateFlow<Uuid> editing = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> destination = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<ReplyDraft> reply = StateFlowKt.MutableStateFlow(null);
    public final ComposeDraft draft = new ComposeDraft();
    public PendingInput pendingInput;

    /**
     * The draft's upload bundle: the attachments picked for the next message are stored under it
     * (AttachmentRepository.prepareAttachment) and linked to the message when it is sent with it;
     * a cleared draft starts a new one.
     */
    public final MutableStateFlow<Uuid> draftBundle = StateFlowKt.MutableStateFlow(Uuid.Companion.random());

    public final Uuid getBundle() {
        return this.draftBundle.getValue();
    }

    /** Whether the list made its first scroll after the initial load. */
    public final MutableStateFlow initialScrollDone;

    /** The id of the newest message the list was scrolled to, or null before any. */
    public final MutableStateFlow lastScrolledMessageId;

    public MessagesViewModel(SavedStateHandle savedStateHandle, MessagesUpdateRefresher refresher, AttachmentRepository attachmentLoader) {
        savedStateHandle.getClass();
        refresher.getClass();
        attachmentLoader.getClass();
        this.refresher = refresher;
        this.attachmentLoader = attachmentLoader;
        Long chatIdArg = (Long) savedStateHandle.get("chatId");
        if (chatIdArg == null) {
            throw new IllegalStateException("missing require fragment arg: chatId");
        }
        this.chatId = chatIdArg.longValue();
        this.selectedItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.pendingAttachments = FlowKt.stateIn(FlowKt.transformLatest(this.draftBundle,
                (collector, bundle, continuation) -> new UuidFlowQuery(attachmentLoader.getDatabase(), (Uuid) bundle, 0).invoke((FlowCollector) collector, continuation)),
                ViewModelScopes.scopeOf(this), SharingStarted.Companion.getEagerly(), CollectionsKt.emptyList());
        this.initialScrollDone = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.lastScrolledMessageId = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Refreshes the chat's updated messages on the IO dispatcher, under the same "chat.<id>.updated"
     * topic and 15 minute maximum age as ChatViewModel, so the rate limiter runs at most one of them.
     */
    public final void refresh() {
        String topic = "chat." + this.chatId + ".updated";
        long maxAge = ContentRenderer.toDuration(15, DurationUnit.MINUTES);
        PendingTransaction transaction = new PendingTransaction(maxAge, topic, true);
        RefreshLambda refresh = new RefreshLambda(this.refresher, transaction, this.chatId, null);
        CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, refresh, 3);
    }

    /** Called once the list has scrolled to its start position after the initial load. */
    public final void notifyScrolled() {
        this.initialScrollDone.setValue(Boolean.TRUE);
    }

    /** Called when the list scrolled to the bottom for a new message with the given id. */
    public final void onScrolledToMessage(long messageId) {
        this.lastScrolledMessageId.setValue(Long.valueOf(messageId));
    }

    /**
     * Sends a message to chat chatId: it is stored as pending and the chat's send worker is started.
     * Mask bits 2, 4, 8 and 16 leave out text, event, the attachments' upload bundle and the id of the
     * message replied to (mask 6 sends only the bundle's attachments). The work runs on the IO
     * dispatcher's scope, so it goes on after this view model is cleared.
     */
    public static void sendMessage(MessagesViewModel model, long chatId, String text, String event, Uuid bundle, Long replyTo, int mask) {
        final String messageText = ((mask & 2) != 0) ? null : text;
        final String messageEvent = ((mask & 4) != 0) ? null : event;
        final Uuid uploadBundle = ((mask & 8) != 0) ? null : bundle;
        final Long replyToId = ((mask & 16) != 0) ? null : replyTo;
        final MessagesUpdateRefresher refresher = model.refresher;
        final AttachmentRepository attachments = model.attachmentLoader;
        CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null,
                (scope, continuation) -> PendingMessageSendingKt.sendPendingMessage(refresher, attachments, chatId,
                        messageText, messageEvent, uploadBundle, replyToId, (Continuation) continuation),
                3);
    }

    /** Clears the draft once it was sent: the attachments picked for it are no longer pending, nor its reply. */
    public static void clearDraft(MessagesViewModel model) {
        model.draftBundle.setValue(Uuid.Companion.random());
        model.reply.setValue(null);
    }

    /** Adds the given attachments to the pending ones: each source is stored under the draft's bundle. */
    public final void addAttachments(List attachments) {
        attachments.getClass();
        // Each source is read into the draft's bundle on the IO dispatcher's scope.
        final Uuid draft = getBundle();
        final AttachmentRepository repository = this.attachmentLoader;
        for (Object source : attachments) {
            CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null,
                    (scope, continuation) -> repository.prepareAttachment(draft, (ImportSource) source, (Continuation) continuation),
                    3);
        }
    }
}
