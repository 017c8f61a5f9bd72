package unnamed;

/** Handle that can be closed. */
public interface ResourceHandle3 {
    /**
     * close returns nothing and declares no checked exception.
     */
    void close();
}
