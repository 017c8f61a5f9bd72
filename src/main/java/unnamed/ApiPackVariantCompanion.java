package unnamed;

/** ApiPackVariant's companion (its static Companion field). */
public final class ApiPackVariantCompanion {
}
