/*
 * Key pairing a RangeBuffer with an index; two keys are equal when both parts match.
 */
package unnamed;

public final class ItemKey3 {
    public final int index;
    public final RangeBuffer item;

    /**
     * Arguments come buffer first, then index. hashCode is 31 times the buffer hash plus the
     * index.
     */
    public ItemKey3(RangeBuffer rangeBuffer, int i) {
        this.item = rangeBuffer;
        this.index = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemKey3)) {
            return false;
        }
        ItemKey3 other = (ItemKey3) obj;
        if (this.index != other.index || !this.item.equals(other.item)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (this.item.hashCode() * 31) + this.index;
    }
}
