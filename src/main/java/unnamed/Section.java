/*
 * Data holder of subtitle, title and item list, compared by value. equals and hashCode use all
 * three fields through null-tolerant Objects helpers, so two sections whose fields are all null
 * are equal.
 */
package unnamed;

import java.util.Objects;

import java.util.List;

public final class Section {

    public String subtitle;

    public String title;

    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Section)) return false;
        Section section = (Section) obj;
        return Objects.equals(subtitle, section.subtitle) && Objects.equals(title, section.title) && Objects.equals(items, section.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(subtitle, title, items);
    }
}
