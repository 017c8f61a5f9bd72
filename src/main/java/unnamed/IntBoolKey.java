/*
 * Value key pairing an int with a boolean; it equals only another IntBoolKey with the same index
 * and flag.
 */
package unnamed;

public final class IntBoolKey {

    public final int index;
    public final boolean flagged;

    public IntBoolKey(int index, boolean flagged) {
        this.index = index;
        this.flagged = flagged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> objClass = obj.getClass();
                if (IntBoolKey.class == objClass) {
                    IntBoolKey other = (IntBoolKey) obj;
                    if (this.index == other.index && this.flagged == other.flagged) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // index * 31, plus 1 when flagged: (3, true) hashes to 94 and (3, false) to 93.
        int result = this.index * 31;
        return result + (this.flagged ? 1 : 0);
    }
}
