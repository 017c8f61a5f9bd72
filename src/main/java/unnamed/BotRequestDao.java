/*
 * Reads and writes the BotRequest table. The constructor's insertAdapter binds one request into an
 * INSERT OR IGNORE statement, and insert runs that statement inside a Room transaction. requests
 * wraps readRequests in a flow that reruns the query whenever the BotRequest table changes. Both
 * paths use the database passed to the constructor.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Queries of table BotRequest, the friend requests between the user and the built-in bots.
 */
public final class BotRequestDao {
    public final RoomDatabaseRef database;
    public final EntityInsertAdapter<BotRequest> insertAdapter;

    public BotRequestDao(RoomDatabaseRef database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<BotRequest>() {
            @Override
            protected String createQuery() {
                // OR IGNORE makes SQLite skip a row that breaks a table constraint without raising
                // an error, so insert never fails for that reason.
                return "INSERT OR IGNORE INTO `BotRequest` (`bot`,`date`,`isBotRequest`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, BotRequest request) {
                // The placeholder indexes are 1-based and follow the column order in createQuery:
                // bot, date, isBotRequest.
                statement.bindLong(1, request.bot);
                statement.bindLong(2, request.date);
                // The boolean is stored as 1 or 0, and readRequests turns any nonzero value back
                // into true.
                statement.bindLong(3, request.isBotRequest ? 1 : 0);
            }
        };
    }

    /**
     * Every request, emitted again whenever BotRequest changes.
     */
    public final Flow<java.util.List<BotRequest>> requests() {
        return (Flow) RoomFlows.createFlow(this.database, false, new String[]{"BotRequest"}, (Function1<SupportDatabase, Object>) BotRequestDao::readRequests);
    }

    /**
     * Stores the request unless its bot has one already.
     */
    public final Object insert(BotRequest request, Continuation continuation) {
        Function1 block = connection -> {
            // The adapter writes on the connection wrapped by the SupportDatabase handed to the
            // block.
            this.insertAdapter.insert(((SupportDatabase) connection).connection, request);
            return Unit.INSTANCE;
        };
        return RoomTransactor.withTransaction(continuation, this.database, false, true, block);
    }

    /**
     * Every row of BotRequest; columns are looked up by name.
     */
    private static ArrayList<BotRequest> readRequests(SupportDatabase connection) {
        SqlStatement statement = connection.query("SELECT * FROM BotRequest");
        try {
            // Column positions come from their names, so the result does not depend on the table's
            // column order in SELECT *.
            int botIndex = CursorUtil.getColumnIndex(statement, "bot");
            int dateIndex = CursorUtil.getColumnIndex(statement, "date");
            int isBotRequestIndex = CursorUtil.getColumnIndex(statement, "isBotRequest");
            ArrayList<BotRequest> requests = new ArrayList<>();
            while (statement.step()) {
                // Stored as an integer; any nonzero value counts as true.
                requests.add(new BotRequest((int) statement.getLong(botIndex), statement.getLong(dateIndex), ((int) statement.getLong(isBotRequestIndex)) != 0));
            }
            return requests;
        } finally {
            // The statement is closed in finally, so it is released even when a read throws
            // partway through the loop.
            statement.close();
        }
    }
}
