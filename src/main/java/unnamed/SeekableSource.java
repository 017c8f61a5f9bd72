/*
 * Marker interface that adds no members beyond ListLike.
 */
package unnamed;

public interface SeekableSource extends ListLike {}
