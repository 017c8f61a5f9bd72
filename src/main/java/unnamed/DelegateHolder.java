/*
 * Holds one SuspendBlock, set once in the constructor and never replaced.
 */
package unnamed;

public final class DelegateHolder {
    public final SuspendBlock delegate;

    public DelegateHolder(SuspendBlock suspendBlock) {
        this.delegate = suspendBlock;
    }
}
