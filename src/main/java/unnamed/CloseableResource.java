/*
 * Joins ManagedResource and AutoCloseable, and redeclares close() so it declares no checked
 * exception.
 */
package unnamed;

public abstract class CloseableResource implements ManagedResource, AutoCloseable {
   @Override
   public abstract void close();
}
