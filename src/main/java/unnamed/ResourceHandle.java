/*
 * Joins ManagedResource with AutoCloseable, so handles work in try-with-resources.
 */
package unnamed;

public interface ResourceHandle extends ManagedResource, AutoCloseable {
}
