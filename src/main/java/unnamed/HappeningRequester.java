package unnamed;

import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

/**
 * The DAO of the happening database (HappeningDatabase.getHappeningDao): the Happening table holds
 * the wallpapers and animations to show between their start and end dates.
 */
public final class HappeningRequester {
    public final MultiEntityInsertAdapter cache;
    public final RoomDatabaseRef fileManager;
    public final RoomDatabaseRef database;

    public HappeningRequester(RoomDatabaseRef roomDatabaseRef) {
        this.fileManager = roomDatabaseRef;
        this.database = roomDatabaseRef;
        this.cache = new MultiEntityInsertAdapter(12);
    }

    /** Every happening stored. */
    public final List<MediaCacheEntry> all() {
        return (List<MediaCacheEntry>) RoomTransactor.performBlocking(fileManager, true, false, (Function1) connection -> new FunctionDispatcher(15).invoke(connection));
    }

    /** Inserts the happening, or replaces the one stored under its slug. */
    public final void insert(MediaCacheEntry entry) {
        RoomTransactor.performBlocking(fileManager, false, true, (Function1) connection -> {
            cache.insert((SupportDatabase) connection, entry);
            return Unit.INSTANCE;
        });
    }

    /** Moves the happening stored under slug to the given dates and background colour. */
    public final void update(String slug, long startDate, long endDate, int bgColor) {
        RoomTransactor.performBlocking(fileManager, false, true, (Function1) connection -> {
            SQLiteStatement statement = ((SupportDatabase) connection).prepare("UPDATE Happening SET startDate = ?, endDate = ?, bgColor = ? WHERE slug = ?");
            try {
                statement.bindLong(1, startDate);
                statement.bindLong(2, endDate);
                statement.bindLong(3, bgColor);
                statement.bindText(4, slug);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }

    /** Deletes the happening stored under slug. */
    public final void delete(String slug) {
        RoomTransactor.performBlocking(fileManager, false, true, (Function1) connection -> new SlugLambda(slug, 18).invoke(connection));
    }

    /** The newest unplayed happening of this kind that is on at time, or null; again on each change. */
    public final Flow observeActive(BackgroundKind backgroundKind, long time) {
        return fetchHappenings(backgroundKind, time);
    }

    public final Flow byKind(BackgroundKind backgroundKind, long time) {
        return fetchHappenings(backgroundKind, time);
    }

    public final Flow fetchHappenings(BackgroundKind backgroundKind, long id) {
        String[] strArr = {"Happening"};
        DatabaseTask databaseTask = new DatabaseTask(backgroundKind, id, 0);
        return RoomFlows.createFlow(this.fileManager, false, strArr, databaseTask);
    }
}
