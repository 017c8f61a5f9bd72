/*
 * Exposes the LayoutSource an implementing type works from.
 */
package unnamed;

public interface HasBackend {
    LayoutSource getBackend();
}
