package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;
import com.garvivel.messenger.bots.model.BotsDatabase;
import com.garvivel.messenger.model.messages.MessagesDatabase;

public final class AttachmentFlowLoader extends ViewModel {
    public final long attachmentId;
    public final Flow attachmentFlow;

    /**
     * The state handle must hold "attachment.id"; "attachment.bot" is optional and defaults to
     * false, which selects the messages database.
     */
    public AttachmentFlowLoader(h4b stateHandle, BotsRepository botsDb, DbOpener messagesDb) {
        Long l = (Long) stateHandle.a("attachment.id");
        if (l == null) {
            // The helper throws, so the throw null after it is never reached.
            ThrowHelpers.illegalArgument("missing required id argument");
            throw null;
        }
        this.attachmentId = l.longValue();
        Boolean bool = (Boolean) stateHandle.a("attachment.bot");
        Flow flow;
        if (bool != null ? bool.booleanValue() : false) {
            DbOpener botsOpener = botsDb.store.opener;
            // When the database is already open, the Room flow is built directly on the
            // ServerBotMessageAttachement table. Otherwise a suspending block opens the database
            // first.
            if (botsOpener.isOpen) {
                flow = ehf.a(((BotsDatabase) botsOpener.getDatabase()).botsDao().database, false,
                        new String[]{"ServerBotMessageAttachement"}, new RoomQueryCallable(this.attachmentId, 25));
            } else {
                DatabaseLoadTask task = new DatabaseLoadTask(botsOpener, null, this.attachmentId, 10);
                flow = new SuspendBlockFlow(11, task);
            }
        } else if (messagesDb.isOpen) {
            flow = ((MessagesDatabase) messagesDb.getDatabase()).messagesDao().attachmentFlow(this.attachmentId);
        } else {
            DatabaseOpenTask task = new DatabaseOpenTask(messagesDb, null, this, 14);
            flow = new SuspendBlockFlow(11, task);
        }
        this.attachmentFlow = flow;
    }
}
