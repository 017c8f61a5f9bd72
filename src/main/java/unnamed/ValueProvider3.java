/*
 * A single-method source of a value returned as Object, which leaves the cast to the caller.
 */
package unnamed;

public interface ValueProvider3 {
	public abstract Object getValue();
}
