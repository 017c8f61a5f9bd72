package unnamed;

import java.util.Objects;

/**
 * A person row of the parent's suggestion list (ContactSuggestionsFunction): what it shows (a picked
 * phone contact, a contact, one of a contact's links, a child, or one of a child's links), the audience
 * group that colours an entry shared by every selected child (null where it is not shared), and the
 * row's content lambda (RequestInitializer kinds 11-14; null for a picked phone contact). It is drawn
 * with the list's default layout, view type 0 in GenderFilters.lookup. Two rows are the same row when
 * they show the same thing, and look the same when the group is the same too.
 */
public final class SuggestionRow extends ListRow {
    public final Object content;
    public final AudienceGender group;
    public final RequestInitializer onClick;

    public SuggestionRow(Object content, AudienceGender group, RequestInitializer onClick) {
        this.content = content;
        this.group = group;
        this.onClick = onClick;
    }

    @Override
    public Object getValue() {
        return this.content;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public boolean isSameContent(DiffItem other) {
        return other instanceof SuggestionRow && Objects.equals(this.content, ((SuggestionRow) other).content);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionRow)) {
            return false;
        }
        SuggestionRow row = (SuggestionRow) other;
        return Objects.equals(this.content, row.content) && this.group == row.group;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.content, this.group);
    }

    @Override
    public int viewType() {
        return 0;
    }
}
