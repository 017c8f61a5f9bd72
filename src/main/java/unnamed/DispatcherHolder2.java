/*
 * Builds two shared singletons once, during class initialisation: a ComposeStateHolder over
 * BotDatabaseQuery(2) and a ScrollBehavior(1).
 */
package unnamed;

public abstract class DispatcherHolder2 {

    public static final ComposeStateHolder executor;
    public static final ScrollBehavior scheduler;

    static {
        BotDatabaseQuery botDatabaseQuery = new BotDatabaseQuery(2);
        executor = new ComposeStateHolder(botDatabaseQuery);
        scheduler = new ScrollBehavior(1);
    }
}
