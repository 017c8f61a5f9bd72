package unnamed;

/**
 * Makes the object graph bound to a context, as Hilt's component managers ask their component
 * supplier for it (ObjectHolder.createContext).
 */
public interface ContextFactory {
    Object createContext();
}
