/*
 * Maps a Uuid to a flow that observes one database row. Kind 0 looks at the "User" table and any
 * other kind at the "Parent" table. When the database is already open, the flow is built directly
 * on the DAO's database with that table name as the invalidation key. Otherwise a UuidFlowQuery
 * defers the query, wrapped in a SuspendDispatcher. Either way the flow is wrapped in
 * SuspendAction4, with tag 21 for users and 20 for parents.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import com.garvivel.messenger.parent.model.ParentDatabase;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class UuidLookupFunction implements Function1 {
    public final int kind;
    public final ChatState owner;

    public UuidLookupFunction(ChatState chatState, int i) {
        this.kind = i;
        this.owner = chatState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ChatState chatState = this.owner;
        Uuid uuid = (Uuid) obj;
        switch (i) {
            case 0:
                // Fails fast on a null uuid.
                uuid.getClass();
                DatabaseHolder databaseCompanion = chatState.databaseHolder;
                Flow flow;
                // Query 12 watches "User"; the unopened path uses query variant 8.
                if (databaseCompanion.dbOpened) {
                    ParentDatabase parentDatabase = (ParentDatabase) databaseCompanion.getDb();
                    flow = CoroutinesRoom.createFlow(parentDatabase.getParentDao().database, false, new String[]{"User"}, new ObjectQuery(12, uuid));
                } else {
                    UuidFlowQuery parentInternalQuery = new UuidFlowQuery(databaseCompanion, null, uuid, 8);
                    flow = new SuspendDispatcher(11, parentInternalQuery);
                }
                return new SuspendAction4(flow, 21);
            default:
                uuid.getClass();
                DatabaseHolder databaseCompanion2 = chatState.databaseHolder;
                Flow flow2;
                // Query 10 watches "Parent"; the unopened path uses query variant 7.
                if (databaseCompanion2.dbOpened) {
                    ParentDatabase parentDatabase2 = (ParentDatabase) databaseCompanion2.getDb();
                    flow2 = CoroutinesRoom.createFlow(parentDatabase2.getParentDao().database, false, new String[]{"Parent"}, new ObjectQuery(10, uuid));
                } else {
                    UuidFlowQuery parentInternalQuery2 = new UuidFlowQuery(databaseCompanion2, null, uuid, 7);
                    flow2 = new SuspendDispatcher(11, parentInternalQuery2);
                }
                return new SuspendAction4(flow2, 20);
        }
    }
}
