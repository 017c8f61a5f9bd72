package unnamed;

/** ApiPackItem's companion (its static Companion field). */
public final class ApiPackItemCompanion {
}
