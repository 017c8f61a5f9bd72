/*
 * Subinterface of SeekableSource that adds no methods of its own.
 */
package unnamed;

public interface SetBase extends SeekableSource {
}
