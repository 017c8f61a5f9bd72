package unnamed;

/**
 * Marker interface with no members: what a HeaderProvider is asked for headers about.
 */
public interface HeaderSource {
}
