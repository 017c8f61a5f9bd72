package unnamed;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import java.io.Serializable;
import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The steps of ChatListViewModel's two chats-list flows (activeFlow, archivedFlow: the
 * ChatListEntries ChatsListFragment shows), by kind:
 * 0 (a flow): the stored chat rows (ChatItem) as the list's rows, ItemList of ChatSubscription
 *   (StepRouter kind 20, the share picker's rows step);
 * 1 (a flow): whether there are archived chats: the archived rows, non-empty (StepRouter kind 3);
 * 2 (flatMapConcat's step, run once the messages database is open): the active chats' rows,
 *   observed (ChatRowsQuery over the ChatUser, Message and Chat tables);
 * 3 (the same): the contacts whose birthday is today (ContactRepository.observeContactsByBirthDate);
 * 4 (combine's step over the five section flows): their values, in ChatListEntries' order;
 * 5 (combine's step over the sections, the chats and the archives flag): the ChatListEntries,
 *   built by ChatListEntries' constructor reference (ConstructorReference3);
 * 6 (combine's step over the chats' rows and the bot chats' rows, BotManager.botChats): both in
 *   one list (ChatsListJoinsKt.withBotChats).
 * The steps do not suspend: each returns its value at once.
 */
public final class ChatListFlows implements Flow, Function2, Function3, Function4, Function6 {
    public final int kind;
    public final Object source;

    public ChatListFlows(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return ((Flow) this.source).collect(new StepRouter(collector, 20), continuation);
            case 1:
                return ((Flow) this.source).collect(new StepRouter(collector, 3), continuation);
            default:
                throw new IllegalStateException("ChatListFlows kind " + this.kind + " is not a flow");
        }
    }

    @Override
    public final Object invoke(Object opened, Object continuation) {
        MessagesDatabase database = (MessagesDatabase) ((DbOpener) this.source).getDb();
        switch (this.kind) {
            case 2: {
                ChatDao chatDao = database.getUserDao();
                return RoomFlows.createFlow(chatDao.database, true, new String[]{"ChatUser", "Message", "Chat"}, new ChatRowsQuery(chatDao));
            }
            case 3:
                // Read once when the flow starts: a list kept open past midnight shows the
                // birthdays of the day it opened on.
                return database.getChatDao().observeContactsByBirthDate(LocalDate.now());
            default:
                throw new IllegalStateException("ChatListFlows kind " + this.kind + " is not a source");
        }
    }

    @Override
    public final Object invoke(Object rows, Object bots, Object continuation) {
        return ChatsListJoinsKt.withBotChats((java.util.List) rows, (java.util.List) bots);
    }

    @Override
    public final Object invoke(Object quiz, Object birthdays, Object events, Object sharedRequests, Object pendingRequests, Object continuation) {
        return new Object[]{quiz, birthdays, events, sharedRequests, pendingRequests};
    }

    @Override
    public final Object invoke(Object sections, Object chats, Object hasArchives, Object continuation) {
        Object[] values = (Object[]) sections;
        return ConstructorReference3.CONSTRUCTOR_REFERENCE.invoke(values[0], values[1], values[2], values[3], values[4],
                chats, hasArchives, (Serializable) continuation);
    }
}
