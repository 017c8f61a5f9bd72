/*
 * Value pair of an int group and an optional data offset; two instances are equal when both parts
 * match.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ObjectLocation)) return false;
        ObjectLocation other = (ObjectLocation) object;
        if (this.group != other.group) return false;
        if (!ErrorHandler.areEqual(this.dataOffset, other.dataOffset)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Group 2 with a null offset hashes to 62, and with offset 5 to 67, since Integer.hashCode
        // returns the value itself.
        int result = this.group * 31;
        Integer offset = this.dataOffset;
        return result + (offset == null ? 0 : offset.hashCode());
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
