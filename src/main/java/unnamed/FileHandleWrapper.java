/*
 * A session over one file path that opens a buffered source for it on first request and keeps it.
 * close shuts that source and an optional extra resource together. One lock guards the closed flag
 * and the cached source, so the store getters and close never interleave. After close, the path
 * and metadata getters throw IllegalStateException.
 */
package unnamed;

public final class FileHandleWrapper implements FileSystemSession {

    /**
     * Monitor for closed and cachedSource, which getFileSystem and getTimeline never take.
     */
    public final Object lock = new Object();
    public final FileDescriptor path;
    public final FileSystem fileSystem;
    public final String name;
    public final AutoCloseable resource;
    public BufferedSource cachedSource;
    public boolean closed;

    public FileHandleWrapper(
        FileDescriptor path, FileSystem fileSystem, String name, AutoCloseable resource) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.name = name;
        this.resource = resource;
    }

    @Override
    public final FileDescriptor getPrimaryStore() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            return path;
        }
    }

    @Override
    public final FileDescriptor getSecondaryStore() {
        // Both stores are the same path, so this also throws once the session is closed.
        return getPrimaryStore();
    }

    @Override
    public final MetadataStore getMetadataStore() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            if (cachedSource != null) {
                return cachedSource;
            }
            // The source is opened only on the first request, and later calls get the same
            // instance until close.
            return cachedSource = ComposeUtils3.buffer(fileSystem.openSource(path));
        }
    }

    @Override
    public final FileSystem getFileSystem() {
        return fileSystem;
    }

    @Override
    public final TlsHandshake getTimeline() {
        return null;
    }

    @Override
    public final void close() {
        // runtime exceptions are rethrown, other failures while closing are ignored
        synchronized (lock) {
            // Set before anything is closed, so the session stays marked closed even if closing
            // the source throws a RuntimeException.
            closed = true;
            if (cachedSource != null) {
                try {
                    cachedSource.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
            // Reached only if closing the cached source did not throw a RuntimeException; failures
            // that are not runtime exceptions are swallowed, so the resource is still closed after
            // them.
            if (resource != null) {
                try {
                    ReflectionUtils.closeResource(resource);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
        }
    }
}
