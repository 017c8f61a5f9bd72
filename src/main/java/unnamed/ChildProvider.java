package unnamed;

/**
 * A component owner that also exposes a child spec.
 */
public interface ChildProvider extends ComponentOwner {

    /**
     * Spec describing the child of this component.
     */
    ChildSpec getChildSpec();
}
