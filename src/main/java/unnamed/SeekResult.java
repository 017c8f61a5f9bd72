package unnamed;

/**
 * The seek points for a requested time: the point at or before it (first) and the point after it
 * (second), or the same point twice when the time is hit exactly or cannot be bracketed.
 */
public class SeekResult {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekResult(SeekPoint point) {
        this(point, point);
    }

    public SeekResult(SeekPoint first, SeekPoint second) {
        if (first == null || second == null) {
            throw new NullPointerException();
        }
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekResult)) {
            return false;
        }
        SeekResult other = (SeekResult) obj;
        return this.first.equals(other.first) && this.second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    @Override
    public String toString() {
        String s = "[" + this.first;
        if (!this.first.equals(this.second)) {
            s = s + ", " + this.second;
        }
        return s + "]";
    }
}
