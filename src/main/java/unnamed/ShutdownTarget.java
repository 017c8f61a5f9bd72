package unnamed;

/**
 * Something that can be shut down, such as an executor (ApiFactories.shutdownQuietly leaves the
 * common ForkJoinPool alone).
 */
public interface ShutdownTarget {
    void shutdown();
}
