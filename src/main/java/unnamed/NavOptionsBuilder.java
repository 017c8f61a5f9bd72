package unnamed;

/**
 * The animation part of a NavigationBuilder, as NavigationBuilder holds it.
 */
public final class NavOptionsBuilder extends NavAnimOptions {
}
