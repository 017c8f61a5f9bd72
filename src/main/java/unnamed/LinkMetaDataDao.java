package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The DAO of the link previews (LinkDatabase.getLinkMetaDataDao): LinkMetaDataEntity holds one row
 * per link key, with the fetched metadata and its status (0 while the fetch is pending).
 */
public final class LinkMetaDataDao {
    public final RoomDatabaseRef database;
    /** Inserts a row, keeping the one already stored under its key. */
    public final ReactionAdapter insertAdapter = new ReactionAdapter(17);

    public LinkMetaDataDao(RoomDatabaseRef database) {
        this.database = database;
    }

    /** The row stored for this lookup key, or null. */
    public final LinkMetaDataEntity waitLinkAvailable(String lookupKey) {
        return (LinkMetaDataEntity) RoomTransactor.performBlocking(database, true, false, (Invokable) connection -> new SlugLambda(lookupKey, 21).invoke(connection));
    }

    /** Inserts the row and returns its id, or -1 when a row with its key is already there. */
    public final long waitInsertRetry(LinkMetaDataEntity link) {
        return (Long) RoomTransactor.performBlocking(database, false, true, (Invokable) connection -> insertAdapter.insertAndReturnId((SupportDatabase) connection, link));
    }

    /** Sets the status of row id (500 marks a fetch that could not be scheduled). */
    public final void waitRetry(int status, long id) {
        RoomTransactor.performBlocking(database, false, true, (Invokable) connection -> new DatabaseStatement(status, id, 4).invoke(connection));
    }

    /** Row id (null while there is none), again each time the table changes. */
    public final Flow observeLink(long id) {
        return RoomFlows.createFlow(database, false, new String[]{"LinkMetaDataEntity"}, (Invokable) connection -> new DeleteEventsAction(id, 25).invoke(connection));
    }
}
