/*
 * Combines PropertyAccessor and NamedItemMerger and adds no members of its own.
 */
package unnamed;

public interface MediaSessionListener extends PropertyAccessor, NamedItemMerger {
}
