/*
 * Abstract node base that always passes null, null and zero to the DefaultNodeBase constructor.
 */
package unnamed;

public abstract class AbstractDefaultNode extends DefaultNodeBase implements DefaultNodeMarker {
    protected AbstractDefaultNode() {
        super(null, null, 0);
    }
}
