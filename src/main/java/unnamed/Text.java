package unnamed;

import java.util.List;

public final class Text extends MenuContent {
    public final CharSequence content;
    public final List links;

    public Text(CharSequence charSequence, List list) {
        this.content = charSequence;
        this.links = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text)) {
            return false;
        }
        Text text = (Text) obj;
        // Two values are equal when their content is equal and their links are equal, where a null
        // links list only matches another null list.
        return this.content.equals(text.content) && Objects3.areEqual(this.links, text.links);
    }

    public final int hashCode() {
        int iHashCode = this.content.hashCode() * 31;
        List list = this.links;
        // A null links list adds 0, so it hashes like an empty contribution and stays consistent
        // with equals.
        return iHashCode + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return "Text(content=" + this.content + ", links=" + this.links + ")";
    }
}
