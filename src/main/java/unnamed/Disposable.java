/*
 * A Disposer that also offers a no-argument dispose.
 */
package unnamed;

public interface Disposable extends Disposer {
    void dispose();
}
