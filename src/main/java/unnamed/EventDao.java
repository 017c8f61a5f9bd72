package unnamed;

import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The DAO of the analytics events (AnalyticsDatabase.eventDao): AnalyticsEvent holds the events
 * not sent yet, in the order they were stored, and HistoryEntry the events seen with their dates.
 */
public final class EventDao {
    public final RoomDatabaseRef database;
    public final RoomDatabaseRef db;
    public final MultiEntityInsertAdapter insertAdapter = new MultiEntityInsertAdapter(1);
    public final MultiEntityInsertAdapter historyInsertAdapter = new MultiEntityInsertAdapter(0);

    public EventDao(RoomDatabaseRef database) {
        this.database = database;
        this.db = database;
    }

    /** Stores the event; its id is given by the table when it is 0. */
    public final void insert(AnalyticsEvent event) {
        RoomTransactor.performBlocking(database, false, true, (Function1) connection -> {
            insertAdapter.insert((SupportDatabase) connection, event);
            return Unit.INSTANCE;
        });
    }

    /** Every event still to send, oldest first. */
    public final List<AnalyticsEvent> queryEvents() {
        return (List<AnalyticsEvent>) RoomTransactor.performBlocking(database, true, false, (Function1) connection -> {
            SQLiteStatement statement = ((SupportDatabase) connection).prepare("SELECT * FROM AnalyticsEvent ORDER BY id");
            try {
                int id = CursorUtil.getColumnIndexOrThrow(statement, "id");
                int uuid = CursorUtil.getColumnIndexOrThrow(statement, "uuid");
                int event = CursorUtil.getColumnIndexOrThrow(statement, "event");
                int date = CursorUtil.getColumnIndexOrThrow(statement, "date");
                int locale = CursorUtil.getColumnIndexOrThrow(statement, "locale");
                int osFamily = CursorUtil.getColumnIndexOrThrow(statement, "osFamily");
                int osVersion = CursorUtil.getColumnIndexOrThrow(statement, "osVersion");
                int appVersion = CursorUtil.getColumnIndexOrThrow(statement, "appVersion");
                int deviceName = CursorUtil.getColumnIndexOrThrow(statement, "deviceName");
                int deviceManufacturer = CursorUtil.getColumnIndexOrThrow(statement, "deviceManufacturer");
                int extra = CursorUtil.getColumnIndexOrThrow(statement, "extra");
                List<AnalyticsEvent> events = new ArrayList<>();
                while (statement.step()) {
                    events.add(new AnalyticsEvent(statement.getLong(id), statement.getText(uuid), statement.getText(event),
                            statement.getLong(date), statement.getText(locale), statement.getText(osFamily),
                            statement.getText(osVersion), statement.getText(appVersion), statement.getText(deviceName),
                            statement.getText(deviceManufacturer), statement.isNull(extra) ? null : statement.getText(extra)));
                }
                return events;
            } finally {
                statement.close();
            }
        });
    }

    /** Removes the events stored up to and including the one with id until. */
    public final void deleteEvents(long until) {
        RoomTransactor.performBlocking(database, false, true, (Function1) connection -> new DeleteEventsAction(until, 0).invoke(connection));
    }

    /**
     * Stores the event within the caller's transaction and answers whether a send must be
     * scheduled: always for an urgent event, otherwise only when the event is the first one waiting,
     * since a send already scheduled takes the later ones along. The answer comes through the
     * continuation when the connection is not at hand at once.
     */
    public static Object handleEvent(EventDao dao, AnalyticsEvent event, boolean urgent, Continuation continuation) {
        return RoomTransactor.withTransaction(continuation, dao.db, false, true, (Function1) connection -> {
            SupportDatabase database = (SupportDatabase) connection;
            dao.insertAdapter.insert(database, event);
            if (urgent) {
                return Boolean.TRUE;
            }
            SQLiteStatement statement = database.prepare("SELECT COUNT(*) FROM AnalyticsEvent");
            try {
                return statement.step() && statement.getLong(0) == 1L;
            } finally {
                statement.close();
            }
        });
    }
}
