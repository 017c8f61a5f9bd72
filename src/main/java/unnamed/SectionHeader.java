package unnamed;

/**
 * A section title row of the parent's suggestion list (ContactSuggestionsFunction): the string
 * resource of the title ("picked phone contacts", "contacts", "children"). It is drawn with the
 * list's section layout (parent_suggestion_contacts_section, a single TextView), view type 2 in
 * GenderFilters.lookup. Two headers are the same row when they show the same title.
 */
public final class SectionHeader extends ListRow {
    public final int title;

    public SectionHeader(int title) {
        this.title = title;
    }

    @Override
    public Object getValue() {
        return this.title;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public boolean isSameContent(DiffItem other) {
        return other instanceof SectionHeader && ((SectionHeader) other).title == this.title;
    }

    @Override
    public int viewType() {
        return 2;
    }
}
