package unnamed;

/**
 * Releases what it holds when closed.
 */
public interface CloseableCallback {
    void close();
}
