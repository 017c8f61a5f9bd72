package unnamed;

import java.util.Objects;

/*
 * Helper class for creating pairs of objects.
 */
public final class Pair2 {
    // First member of the pair.
    public final Object first;

    // Second member of the pair.
    public final Object second;

    /*
     * Implements the Pair constructor.
     */
    public Pair2(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        final Pair2 other = (Pair2) obj;
        return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
    }

    @Override
    public int hashCode() {
        // Equal pairs hash equally. Swapping first and second gives the same hash, though such
        // pairs are not equal.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {return "Pair{" + first + " " + second + "}";}
}
