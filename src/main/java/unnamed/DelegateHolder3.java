/*
 * Holds one DelegateSource reference, set at construction and never reassigned.
 */
package unnamed;

public final class DelegateHolder3 {
    public final DelegateSource delegate;

    public DelegateHolder3(DelegateSource delegateSource) {
        this.delegate = delegateSource;
    }
}
