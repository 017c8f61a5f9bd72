package sessions;

/**
 * The signed-in account's holder as the message report sheet's model takes it; the object graph
 * hands out unnamed.AccountSettings, which implements it.
 */
public interface SessionManager {
}
