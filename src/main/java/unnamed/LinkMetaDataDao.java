package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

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
        return (LinkMetaDataEntity) RoomTransactor.performBlocking(database, true, false, (Function1) connection -> new SlugLambda(lookupKey, 21).invoke(connection));
    }

    /** Inserts the row and returns its id, or -1 when a row with its key is already there. */
    public final long waitInsertRetry(LinkMetaDataEntity link) {
        return (Long) RoomTransactor.performBlocking(database, false, true, (Function1) connection -> insertAdapter.insertAndReturnId((SupportDatabase) connection, link));
    }

    /** Sets the status of row id (500 marks a fetch that could not be scheduled). */
    public final void waitRetry(int status, long id) {
        RoomTransactor.performBlocking(database, false, true, (Function1) connection -> new DatabaseStatement(status, id, 4).invoke(connection));
    }

    /** Row id (null while there is none), again each time the table changes. */
    public final Flow<LinkMetaDataEntity> observeLink(long id) {
        return (Flow) RoomFlows.createFlow(database, false, new String[]{"LinkMetaDataEntity"}, (Function1) connection -> new DeleteEventsAction(id, 25).invoke(connection));
    }

    /** Row id, or null when there is none (the worker reads it before fetching). */
    public final LinkMetaDataEntity getLink(long id) {
        return (LinkMetaDataEntity) RoomTransactor.performBlocking(database, true, false, (Function1) connection -> new DeleteEventsAction(id, 26).invoke(connection));
    }

    /**
     * Stores the fetched preview meta (an ApiLinkMetaData) of row id with the status 200. A link the
     * server filters out keeps its filtered flag but no preview.
     */
    public final void updateMeta(long id, Object meta) {
        ApiLinkMetaData data = (ApiLinkMetaData) meta;
        String json = data.filtered ? null : SerializationConfig.json.encodeToString(ApiLinkMetaData.Companion.serializer(), data);
        RoomTransactor.performBlocking(database, false, true, (Function1) connection -> {
            SqlStatement statement = ((SupportDatabase) connection).prepare("UPDATE LinkMetaDataEntity SET status = ?, filtered = ?, meta = ? WHERE id = ?");
            try {
                statement.bindLong(1, 200);
                statement.bindLong(2, data.filtered ? 1 : 0);
                if (json == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, json);
                }
                statement.bindLong(4, id);
                statement.step();
                return kotlin.Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }
}
