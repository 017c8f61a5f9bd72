package unnamed;

/**
 * The base of a link found in a message text (UriCacheKey): it carries the link's number, which
 * equals and hashCode of the subclasses take in through super.
 */
public abstract class Element2 {
    public final long id;

    public Element2(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return this.id == ((Element2) obj).id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }
}
