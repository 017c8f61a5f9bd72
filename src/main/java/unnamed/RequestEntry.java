package unnamed;

/**
 * An entry of the requests list (a shared request, a contact request or a friend request): each
 * kind gives the time it is sorted by and a key that tells it apart from entries of the other
 * kinds (SharedRequest: "shared-request:" and the request id).
 */
public abstract class RequestEntry {

    public abstract long getTimeMillis();

    public abstract String describe();
}
