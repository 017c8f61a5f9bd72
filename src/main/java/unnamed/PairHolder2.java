package unnamed;

/**
 * Plain pair of an element reference and an action, with no equality semantics.
 */
public final class PairHolder2 {
    public final ElementRef first;
    public final SuspendAction6 second;

    public PairHolder2(ElementRef elementRef, SuspendAction6 suspendAction6) {
        this.first = elementRef;
        this.second = suspendAction6;
    }
}
