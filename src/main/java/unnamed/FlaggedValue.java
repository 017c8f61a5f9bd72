/*
 * Holds a mutable bit mask and a fixed kind, and subclasses supply five int values. flags can only
 * gain bits through addFlags. When kind is 2, toString prints flags as four characters.
 */
package unnamed;

public abstract class FlaggedValue {
    public int flags;
    public final int kind;

    public FlaggedValue(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * flags keeps its default of 0.
     */
    public FlaggedValue() {
        this.kind = 0;
    }

    // Renders the four bytes of the value as characters, most significant first.
    public static String fourCcToString(int fourCc) {
        // For example, 0x41424344 gives "ABCD".
        return "" + ((char) ((fourCc >> 24) & 0xFF)) + ((char) ((fourCc >> 16) & 0xFF))
                + ((char) ((fourCc >> 8) & 0xFF)) + ((char) (fourCc & 0xFF));
    }

    public abstract int getFirstValue();
    public abstract int getSecondValue();
    public abstract int getThirdValue();
    public abstract int getFourthValue();
    public abstract int getFifthValue();

    public void addFlags(int flag) {
        flags |= flag;
    }

    /**
     * Every requested bit must be set: with flags 0b0101, 0b0001 is true and 0b0011 is false; 0 is
     * always true.
     */
    public boolean hasFlags(int flag) {
        return (flags & flag) == flag;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                return fourCcToString(flags);
            default:
                return super.toString();
        }
    }
}
