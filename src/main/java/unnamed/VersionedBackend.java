/*
 * Singleton whose TAG is the simple class name of PlatformBackend.
 */
package unnamed;

public final class VersionedBackend {
    public static final VersionedBackend INSTANCE = new VersionedBackend();
    public static final String TAG = PlatformBackend.class.getSimpleName();
}
