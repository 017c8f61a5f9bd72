/*
 * Keeps an ordered list of rules, starting with room for 16, and an item list sized 10. applyAll
 * runs each rule in order; pruneFinished drops every rule whose state count is zero.
 */
package unnamed;

public class RuleSetHolder {
    public final RuleList rules;
    public final ItemList pending;

    public RuleSetHolder() {
        this.rules = new RuleList(0, new Rule[16]);
        this.pending = new ItemList(10);
    }

    public boolean applyAll(LongKeyMap changed, LayoutCoordinatesLike coords, ApplyContext ctx, boolean scrollable) {
        RuleList rules = this.rules;
        Object[] result = rules.items;
        int count = rules.count;
        boolean pending = false;
        // Every rule is applied; the result is true if any of them reported true
        for (int i = 0; i < count; i++) {
            // Example: results false, true, false give pending false, then true, then true.
            if (!((Rule) result[i]).apply(changed, coords, ctx, scrollable) && !pending) {
                pending = false;
            } else {
                pending = true;
            }
        }
        return pending;
    }

    public void pruneFinished(ApplyContext ctx) {
        RuleList rules = this.rules;
        int index = rules.count - 1;
        // Walks from the end so removeAt never shifts an index not yet visited.
        while (-1 < index) {
            if (((Rule) rules.items[index]).state.count == 0) {
                rules.removeAt(index);
            }
            index--;
        }
    }
}
