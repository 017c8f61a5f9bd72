package unnamed;

/**
 * Adds a name to TransformFunction; getName is the only member declared here.
 */
public interface Named extends TransformFunction {

    /**
     * Returns the name.
     *
     * @return the name.
     */
    String getName();

}
