package unnamed;

/**
 * Marker type with no members.
 * Carries no members; types implement it only as a tag.
 */
public interface Marker {
}
