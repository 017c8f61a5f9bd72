package unnamed;

/**
 * Declares no members, so implementing it adds only a type tag.
 */
public interface MarkerInterface5 {
}
