/*
 * Negates a list of rules: test checks each rule through Matchers and stops at the first match,
 * and maxPriority reports the largest priority among the rules.
 */
package unnamed;

public final class NotPredicate implements EntityPredicate {
    public final ItemList predicates;

    public NotPredicate(ItemList predicates) {
        this.predicates = predicates;
    }

    // Matches only when none of the wrapped rules match.
    @Override
    public final boolean test(MatchContext context, BaseEntity entity) {
        // A null entity throws here before any rule runs; an empty rule list yields true.
        entity.getClass();
        ItemList predicates = this.predicates;
        Object[] content = predicates.content;
        int size = predicates.size;
        for (int i = 0; i < size; i++) {
            if (Matchers.matches(context, (Rule) content[i], entity)) {
                return false;
            }
        }
        return true;
    }

    public final int maxPriority() {
        ItemList predicates = this.predicates;
        Object[] content = predicates.content;
        int size = predicates.size;
        // Starts at Integer.MIN_VALUE, which is returned for an empty list; priorities 2, 7 and 3
        // give 7.
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            int priority = ((Rule) content[i]).priority;
            if (priority > max) {
                max = priority;
            }
        }
        return max;
    }

    @Override
    public final String toString() {
        return "not(" + predicates + ")";
    }
}
