package unnamed;

/**
 * Room's database base class, under a third name the files use.
 */
public abstract class BaseDatabase extends BotDatabase {
}
