/*
 * Value object describing one text edit by two start/end pairs and a hardware-source flag. It
 * supplies field-by-field equality, a matching hash and a readable description.
 */
package unnamed;

public final class TextChange {
    public int preStart;
    public int preEnd;
    public int originalStart;
    public int originalEnd;
    public boolean isFromHardwareSource;

    public TextChange(boolean fromHw, int preStart, int preEnd, int originalStart, int originalEnd) {
        this.preStart = preStart;
        this.preEnd = preEnd;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
        this.isFromHardwareSource = fromHw;
    }

    /**
     * Two changes are equal only when all four offsets and the hardware flag match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TextChange))
            return false;
        TextChange other = (TextChange)obj;
        if (this.preStart != other.preStart)
            return false;
        if (this.preEnd != other.preEnd)
            return false;
        if (this.originalStart != other.originalStart)
            return false;
        if (this.originalEnd != other.originalEnd)
            return false;
        return this.isFromHardwareSource == other.isFromHardwareSource;
    }

    /**
     * Folds the four offsets and then the flag as result * 31 + next, so equal changes hash alike.
     * For example, (0, 1, 0, 0) gives 1 * 31^3 before the flag is added.
     */
    @Override
    public final int hashCode() {
        int result = this.preStart;
        result = result * 31 + this.preEnd;
        result = result * 31 + this.originalStart;
        result = result * 31 + this.originalEnd;
        return result * 31 + AnchorTypes.hashBoolean(this.isFromHardwareSource);
    }

    /**
     * Produces text such as "Change(preStart=0, preEnd=1, originalStart=0, originalEnd=1,
     * isFromHardwareSource=false)".
     */
    @Override
    public final String toString() {
        int preStart = this.preStart;
        int preEnd = this.preEnd;
        int originalStart = this.originalStart;
        int originalEnd = this.originalEnd;
        boolean fromHardware = this.isFromHardwareSource;
        StringBuilder builder = CanvasHelpers.buildIntPair("Change(preStart=", preStart, ", preEnd=", preEnd, ", originalStart=");
        AnchorTypes.appendIntPair(builder, originalStart, ", originalEnd=", originalEnd, ", isFromHardwareSource=");
        return AnchorTypes.appendBoolean(builder, fromHardware, ")");
    }
}
