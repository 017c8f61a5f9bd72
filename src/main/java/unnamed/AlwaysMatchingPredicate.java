/*
 * Match predicate that accepts any input and prints as an empty string.
 */
package unnamed;

public final class AlwaysMatchingPredicate implements MatchPredicate {
    @Override
    public final boolean matches(MatchInput input) {
        return true;
    }

    @Override
    public final String toString() {
        return "";
    }
}
