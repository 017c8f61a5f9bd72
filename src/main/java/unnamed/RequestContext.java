package unnamed;

/**
 * A named argument of a screen: the key it is stored under in the arguments bundle and the saved
 * state, and the type that reads and writes its value there. Written into a route template it
 * gives its name, so "chats/{" + key + "}" becomes "chats/{chatId}".
 */
public final class RequestContext {
    public final Object name;
    public final Object type;

    public RequestContext(String name, Object type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final String toString() {
        return (String) this.name;
    }
}
