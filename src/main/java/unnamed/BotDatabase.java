package unnamed;

/**
 * Room's database base class, under a second name the files use.
 */
public abstract class BotDatabase extends RoomDatabaseRef {
}
