/*
 * Builds the state behind one chat's screen from the "chatId" saved-state argument. It provides a
 * shared flow of the chat and its members, a loading flag that the message stream is built from, a
 * last-read flow joining a rate limiter's state with the chat's ChatMeta row, and the members'
 * typing status. The constructor wires every flow at once and launches two coroutines: one in the
 * model's scope, and one on the IO dispatcher that refreshes the chat under a "chat.<id>.updated"
 * topic with a fifteen-minute maximum age. markReady raises the loading flag, setLastRead only
 * moves the last-read id forward, and onCleared ends typing if the notifier's active chat is this
 * one.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.CoroutineScope;
import kotlin.time.DurationUnit;
import android.content.Context;

import com.garvivel.messenger.model.messages.MessagesDatabase;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlow;

public final class ChatViewModel extends ViewModelBase {
    public final UserStatusRepository notifier;
    public final LaunchParams repository;
    public final DbOpener database;
    public final MessageRenderer chatMetaSource;
    public final Flow messages;
    /**
     * Read from the saved-state key "chatId" during construction; a missing or null value makes
     * the constructor fail, so every built instance has one.
     */
    public final long chatId;
    public final Flow unreadFlow;
    public final StateFlow isLoading;
    public final AvatarStateFlow unreadCount;
    public final Context context;
    public final LinkMetaRepository chatRepository;
    public final StatefulValue uiState;
    public final Flow lastReadFlow;
    /**
     * Starts at 0 and only rises, because setLastRead ignores any id that is not larger than the
     * stored one.
     */
    public final MutableStateFlow lastReadState;
    public Long lastReadId;
    /**
     * Starts false, and markReady turns it true; isLoading is the read-only view of this same
     * flow.
     */
    public final MutableStateFlow loadingState;
    /**
     * The chat with its members as its screen shows it (the shared chat flow, unreadCount, held as a
     * state: null until the first row is read).
     */
    public final StateFlow chat;
    /** The animation the screen plays when it resumes, taken over from the chats screen's model. */
    public PendingFraming pendingFraming;
    /**
     * The typing members as the messages list's header (TypingIndicatorAdapter) shows them: one entry,
     * the members' list, while someone types, and no entry else.
     */
    public final Flow headerState;
    /**
     * The id of the chat's newest message (its ChatMeta row's lastMessageId), null before it is read:
     * when it changes the screen scrolls down to the new message if it is near the newest end.
     */
    public final Flow scrollEvents;

    public ChatViewModel(ChatRepository2 chatsRepository, SavedStateHandle savedStateHandle, ResourceHolder attachmentSource, MessageSyncRepository catalogs, MessagesUpdateRefresher dataRefresher, DbOpener database, LinkMetaRepository chatRepository, UserStatusRepository notifier,
                         LaunchParams repository, Context context) {
        // Each getClass call throws NullPointerException on a null argument, so a missing
        // dependency fails here before any field is set; repository and context are not checked
        // this way.
        chatsRepository.getClass();
        savedStateHandle.getClass();
        attachmentSource.getClass();
        catalogs.getClass();
        dataRefresher.getClass();
        database.getClass();
        chatRepository.getClass();
        notifier.getClass();
        this.database = database;
        this.chatRepository = chatRepository;
        this.notifier = notifier;
        this.repository = repository;
        this.context = context;
        this.chatMetaSource = new MessageRenderer(context, catalogs, attachmentSource, false);
        // A null value, whether the key is absent or stored as null, sends control to the else
        // branch, which fails with "missing require fragment arg: chatId".
        Long longval = (Long) savedStateHandle.get("chatId");
        if (longval != null) {
            this.chatId = longval.longValue();
            int helper = FlowUtils.NO_FLAGS;
            Flow chatFlow = chatsRepository.observeChatUsers(this.chatId);
            SuspendDispatcher2 chatSource = new SuspendDispatcher2(chatFlow, 15);

            CoroutineScope viewModelScope = ViewModelScopes.getScope(this);
            long timeout = FlowUtils.DEFAULT_TIMEOUT;

            // Capacity -1 is Channel.CONFLATED, so a slow collector skips intermediate chat values
            // and only sees the newest one.
            Flow shared = kotlinx.coroutines.flow.FlowKt.buffer(chatSource, -1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            long replayExpiration = Dispatchers4.INFINITE;

            long lower = Dispatchers4.toMillis(timeout);
            long higher = Dispatchers4.toMillis(replayExpiration);

            // Both durations are converted to milliseconds before sharing, and the replay of 1
            // lets a late subscriber get the latest chat at once; chat and unreadFlow both read
            // this one shared upstream.
            AvatarStateFlow stateFlow = new AvatarStateFlow(FlowKt.shareIn(shared, viewModelScope, new StateOptions(lower, higher), 1), null);
            this.unreadCount = stateFlow;
            // SharingStarted.Eagerly starts collecting at construction, not at first subscription,
            // so the value is already filled in by the time the screen asks for it.
            this.chat = FlowKt.stateIn(stateFlow, viewModelScope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), null);

            LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
            TaskRunner5 stateFactory = new TaskRunner5(24, this);

            // The factory gets LazyThreadSafetyMode.NONE, the Kotlin mode that takes no lock, so
            // the value's first access should stay on one thread.
            StatefulValue val = AppUtils.createFactory(mode, stateFactory);
            uiState = val;

            MutableStateFlow loading = ScopeFactory2.mutableStateFlow(Boolean.FALSE);
            loadingState = loading;

            isLoading = FlowKt.asStateFlow(loading);

            FlowCollectorAdapter collector = new FlowCollectorAdapter(loading, 0);

            SuspendLambdaImpl lambda = new SuspendLambdaImpl(null, this, 3);

            // messages is derived from the loading flag through FlowCollectorAdapter and a suspend
            // lambda bound to this model, so its output follows what markReady writes to that
            // flag.
            messages = FlowFactory.create(collector, lambda);

            PendingTransaction pt = LaunchParams.forChat(this.chatId);
            RateLimiter limiter = (RateLimiter) repository.rateLimiter;
            StateFlow limiterState = FlowKt.asStateFlow(limiter.getTransactionScope());

            DbOpener opener = (DbOpener) repository.dbOpener;
            Object chatMeta;
            // When the database is already open, the ChatMeta table is observed directly with a
            // query keyed by chatId; otherwise the flow is built from the opener through
            // DatabaseFlowLambda. Either way, chatMeta feeds both lastReadFlow and scrollEvents.
            if (opener.isOpen()) {
                String[] tables = new String[]{"ChatMeta"};
                DeleteEventsAction fn = new DeleteEventsAction(this.chatId, 9);
                chatMeta = RoomFlows.createFlow(((MessagesDatabase) opener.getDatabase()).getUserDao().db, false, tables, fn);
            } else {
                DatabaseFlowLambda databaseFlowLambda = new DatabaseFlowLambda(opener, null, this.chatId, 8);
                chatMeta = new SuspendDispatcher(11, databaseFlowLambda);
            }

            MultiCaseSuspendLambda2 lambda2 = new MultiCaseSuspendLambda2(pt, null, 5);
            // The rate limiter's transaction state and the ChatMeta flow are combined by a lambda
            // bound to this chat's PendingTransaction.
            SuspendFlowSink lastReadSink = new SuspendFlowSink(limiterState, chatMeta, lambda2, 1);
            this.lastReadFlow = FlowUtils2.wrap(lastReadSink);

            CoroutineScope scope3 = ViewModelScopes.getScope(this);
            ActionContinuation3 lambda3 = new ActionContinuation3(this, null, 23);
            CoroutineLauncher.launch(scope3, null, null, lambda3, 3);

            // For chatId 42 the topic is "chat.42.updated"; the refresh below uses it with a
            // fifteen-minute maximum age.
            String topic = LayoutUtils.buildStringWithLongAndSuffix(this.chatId, "chat.", ".updated");
            long maxAge = ContentRenderer.toDuration(15, DurationUnit.MINUTES);

            PendingTransaction trans = new PendingTransaction(maxAge, topic, true);
            RefreshLambda refresh = new RefreshLambda(dataRefresher, trans, this.chatId, null);

            // The refresh runs on IoDispatcher.INSTANCE rather than viewModelScope, so it does not
            // block the main thread.
            CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, refresh, 3);

            MutableStateFlow lastRead = ScopeFactory2.mutableStateFlow(0L);
            lastReadState = lastRead;

            StateFlow status = notifier.flow;

            MappingFlow3 statusFlow = new MappingFlow3(status, this, 1);

            MultiCaseSuspendLambda2 multiLambda = new MultiCaseSuspendLambda2(this, null, 3);

            // Joins the notifier's status, mapped for this model, with the shared chat flow;
            // headerState is derived from the list this produces.
            this.unreadFlow = (FlowUtils2.wrap(new SuspendFlowSink(statusFlow, unreadCount, multiLambda, 1)));
            // An empty list stays empty, and any other list becomes its single element. For
            // example, [a, b] becomes [[a, b]], so the header shows one row for all typing
            // members.
            this.headerState = FlowKt.map(this.unreadFlow, (typing, continuation) ->
                    ((java.util.List) typing).isEmpty() ? java.util.Collections.emptyList() : java.util.Collections.singletonList(typing));
            this.scrollEvents = FlowKt.map((Flow) chatMeta, (meta, continuation) ->
                    meta == null ? null : Long.valueOf(((ChatMeta) meta).lastMessageId));

            return;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("missing require fragment arg: ");
            sb.append("chatId");
            String name = sb.toString();
            String errorMessage = name;
            Preconditions2.fail(errorMessage);
            throw null;
        }
    }

    @Override
    public final void onCleared() {
        // Runs only when the notifier's active chat is this one. It sends end-typing for the
        // pending ids, then clears pendingIds and sets activeChatId to 0, so the notifier no
        // longer points at this chat.
        if (this.chatId == this.notifier.activeChatId) {
            ChatTypingUtils.sendEndTyping(this.notifier.client, this.chatId, this.notifier.pendingIds);
            this.notifier.pendingIds = EmptyList.INSTANCE;
            this.notifier.activeChatId = 0L;
        }

    }

    public final void setLastRead(long messageId) {
        // With 10 stored, a call with 12 logs the change and stores 12, while a call with 10 or 8
        // changes nothing.
        if (messageId > ((Number) this.lastReadState.getValue()).longValue()) {
            if (LogUtils.isLoggable(4, "messages")) {
                LogUtils.println(4, "messages", StringHelpers.t(this.chatId, "[chat:", "] set last read: ").append(messageId).toString(), null);
            }

            Long value = messageId;
            MutableStateFlow lastReadState = this.lastReadState;
            lastReadState.getClass();
            lastReadState.setValue(value);
        }
    }

    public final void markReady() {
        Boolean loadingState = (Boolean) this.loadingState.getValue();
        // Only the first call finds the flag false, sets it true and logs "ready"; later calls
        // skip straight to the launch.
        if (!loadingState) {
            Boolean value = Boolean.TRUE;
            MutableStateFlow loading = this.loadingState;
            loading.getClass();
            loading.setValue(value);

            String chunks;
            if (LogUtils.isLoggable(4, "messages")) {
                chunks = LayoutUtils.buildStringWithLongAndSuffix(this.chatId, "[chat:", "] ready");
                LogUtils.println(4, "messages", chunks, null);
            }
        }

        // The coroutine is launched on every call, including calls made after the flag is already
        // true.
        CoroutineScope scope = ViewModelScopes.getScope(this);
        ActionCoroutine2 lambda = new ActionCoroutine2(this, null, 14);
        CoroutineLauncher.launch(scope, null, null, lambda, 3);
    }
}
