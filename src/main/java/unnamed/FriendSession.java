/*
 * View model for one friend, whose id is read from saved state and must be present. It builds two
 * flows from the database: when the database is already open they come straight from the chat and
 * message DAOs, otherwise from lambdas wrapped in SuspendDispatcher. friendState wraps the
 * per-friend flow.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;

public final class FriendSession extends ViewModelBase {
    public final Uuid friendId;
    public final Flow friendFlow;
    public final SuspendDispatcher2 friendState;

    public FriendSession(SavedStateHandle handle, DbOpener dbOpener) {
        handle.getClass();
        dbOpener.getClass();
        super();
        friendId = (Uuid) WorkScheduler.getRequired(handle, FriendIdKey.INSTANCE);
        Flow flow;
        if (dbOpener.dbOpened) {
            // The flow is queried again whenever the FriendData table changes.
            flow = RoomFlows.createFlow(((MessagesDatabase) dbOpener.getDb()).getChatDao().database, false, new String[]{"FriendData"}, new SnackbarDismiss(5));
        } else {
            ObservedQueryLambda query = new ObservedQueryLambda(dbOpener, null, 0);
            flow = new SuspendDispatcher(11, query);
        }
        this.friendFlow = flow;
        Flow requestFlow;
        if (dbOpener.dbOpened) {
            requestFlow = ((MessagesDatabase) dbOpener.getDb()).getMessageDao().observeFriend(friendId);
        } else {
            CoroutineTask4 task = new CoroutineTask4(dbOpener, null, this, 12);
            requestFlow = new SuspendDispatcher(11, task);
        }
        friendState = new SuspendDispatcher2(requestFlow, 15);
    }
}
