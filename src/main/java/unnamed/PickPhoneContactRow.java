package unnamed;

/**
 * The row of the parent's suggestion list under the "picked phone contacts" title
 * (ContactSuggestionsFunction): the button that opens the phone's contact picker (SuggestionsAdapter
 * runs the screen's DispatchTask5 kind 6 on its click). It is drawn with the list's button layout
 * (parent_suggestions_suggest_friends_button, a MessengerButton), view type 3 in GenderFilters.lookup.
 * There is one such row in a list, so any two are the same row.
 */
public final class PickPhoneContactRow extends ListRow {
    @Override
    public Object getValue() {
        return PickPhoneContactRow.class;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public boolean isSameContent(DiffItem other) {
        return other instanceof PickPhoneContactRow;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PickPhoneContactRow;
    }

    @Override
    public int hashCode() {
        return PickPhoneContactRow.class.hashCode();
    }

    @Override
    public int viewType() {
        return 3;
    }
}
