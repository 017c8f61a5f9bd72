/*
 * A diff key for a section number. Identity, hash and key all come from section alone, and matches
 * accepts every item.
 */
package unnamed;

public final class SectionKey extends SharedBase {

    public static final IndexedFactory FACTORY = new IndexedFactory(1);

    public final int section;

    public SectionKey(int section) {
        this.section = section;
    }

    @Override
    public final Object getKey() {
        // The int is boxed, so two keys for the same section give equal key objects.
        return section;
    }

    @Override
    public final int getType() {
        // Every section key reports type 2.
        return 2;
    }

    @Override
    public final boolean matches(DiffItem item) {
        // Any item counts as matching, so only section decides whether two entries are the same.
        return true;
    }

    @Override
    public final Object getDefault() {
        return null;
    }

    @Override
    public final String toString() {
        // For example, section 3 prints as SectionEntry(section=3).
        return TextFormat.enclose(this.section, "SectionEntry(section=", ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.section);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SectionKey) {
                SectionKey otherKey = (SectionKey) other;
                return this.section == otherKey.section;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
