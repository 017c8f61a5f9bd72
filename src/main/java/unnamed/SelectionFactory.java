package unnamed;

/**
 * The view-holder factory of one row kind of the parent's suggestion list (SuggestionsFragment):
 * TooltipComposables.selectionViewHolderFactory pairs it with its view type (kind 0 -> 3, 1 -> 2,
 * other kinds -> 0) and a reference to its onCreateViewHolder, whose body is MultiSwitchFunction
 * variant 6: kind 0 inflates the "suggest friends" button row, kind 1 a section title, and other
 * kinds the list's default row (SectionHolder). GenderFilters.lookup holds one of each.
 */
public final class SelectionFactory {
    public final int kind;

    public SelectionFactory(int kind) {
        this.kind = kind;
    }
}
