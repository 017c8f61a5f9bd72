/*
 * Builds a Flow for one attachment when the view model is created, using the id stored under
 * "attachment.id". The "attachment.bot" flag decides whether the bots database or the messages
 * database is read. If that database is already open, the flow comes straight from its query.
 * Otherwise the flow is a SuspendDispatcher wrapped around a task that holds the opener.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;
import com.garvivel.messenger.bots.model.BotsDatabase;
import com.garvivel.messenger.model.messages.MessagesDatabase;

public final class AttachmentFlowLoader extends ViewModel {
    public final long attachmentId;
    public final Flow attachmentFlow;

    public AttachmentFlowLoader(SavedStateHandle stateHandle, BotManager botsDb, DbOpener messagesDb) {
        Long l = (Long) stateHandle.get("attachment.id");
        // Without an id no query can be built, so construction stops here and no field is
        // assigned.
        if (l == null) {
            Checks.illegalArgument("missing required id argument");
            throw null;
        }
        this.attachmentId = l.longValue();
        Boolean bool = (Boolean) stateHandle.get("attachment.bot");
        Flow flow;
        // A missing or null bot flag counts as false, so the messages database is the default.
        if (bool != null ? bool.booleanValue() : false) {
            DbOpener botsOpener = botsDb.getDatabase();
            if (botsOpener.isOpen()) {
                // The query runs against the single ServerBotMessageAttachement table, keyed by
                // this attachment id.
                flow = RoomFlows.createFlow(((BotsDatabase) botsOpener.getDatabase()).serverBotDao().getDatabase(), false,
                        new String[]{"ServerBotMessageAttachement"}, new RoomQueryTask(this.attachmentId, 25));
            } else {
                // The opener and id go to the task, so the lookup can happen once the database is
                // usable.
                DatabaseFlowLambda task = new DatabaseFlowLambda(botsOpener, null, this.attachmentId, 10);
                flow = new SuspendDispatcher(11, task);
            }
        } else if (messagesDb.isOpen()) {
            flow = ((MessagesDatabase) messagesDb.getDatabase()).getFriendRequestDao().observeAttachment(this.attachmentId);
        } else {
            DatabaseOpenTask task = new DatabaseOpenTask(messagesDb, null, this, 14);
            flow = new SuspendDispatcher(11, task);
        }
        this.attachmentFlow = flow;
    }
}
