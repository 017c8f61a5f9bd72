package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

/**
 * The DAO of the pop-up database (PopUpDatabase.popUpDao): PopUpEntity holds the pop-ups that the
 * server delivered, each shown until it is answered or expires.
 */
public final class PopUpDao {
    public final RoomDatabaseRef database;

    public PopUpDao(RoomDatabaseRef database) {
        this.database = database;
    }

    /** Removes the pop-up with this id; no row with it is no error. */
    public final void delete(long id) {
        RoomTransactor.performBlocking(database, false, true, (Function1) connection -> new RoomQueryTask(id, 21).invoke(connection));
    }

    /** The pop-up with this id (null while there is none), again each time PopUpEntity changes. */
    public final Flow observe(long id) {
        return RoomFlows.createFlow(database, false, new String[]{"PopUpEntity"}, (Function1) connection -> new RoomQueryTask(id, 22).invoke(connection));
    }
}
