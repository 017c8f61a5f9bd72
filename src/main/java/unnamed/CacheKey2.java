/*
 * Marker interface that adds no members to ListLike.
 */
package unnamed;

public interface CacheKey2 extends ListLike {
}
