package unnamed;

/**
 * Carries no members; types implement it only as a tag.
 */
public interface Marker {
}
