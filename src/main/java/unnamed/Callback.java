/*
 * Base type for a single action run through execute, with no arguments and no result.
 */
package unnamed;

public abstract class Callback {
    public abstract void execute();
}
