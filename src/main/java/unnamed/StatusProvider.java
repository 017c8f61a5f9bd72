/*
 * Two independent yes/no queries: whether something is ready and whether it is active.
 */
package unnamed;

public interface StatusProvider {
    boolean isReady();

    boolean isActive();
}
