package unnamed;

/**
 * Closeable session that hands out a metadata store, a timeline, a file system and primary and
 * secondary stores.
 */
public interface FileSystemSession extends AutoCloseable {
    ye1 getMetadataStore();

    rjf getTimeline();

    wc5 getFileSystem();

    zi9 getPrimaryStore();

    zi9 getSecondaryStore();
}
