/*
 * Value class with one boolean flag; equals compares that flag alone.
 */
package unnamed;

public final class Pending extends DrawState {
    public final boolean random;

    public Pending(boolean random) {
        this.random = random;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pending)) {
            return false;
        }
        if (this.random != ((Pending) other).random) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal
        // instances always hash alike.
        return this.random ? 1231 : 1237;
    }

    public final String toString() {
        return "Pending(random=" + this.random + ")";
    }
}
