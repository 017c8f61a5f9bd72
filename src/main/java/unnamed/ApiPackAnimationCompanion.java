package unnamed;

/** ApiPackAnimation's companion (its static Companion field). */
public final class ApiPackAnimationCompanion {
}
