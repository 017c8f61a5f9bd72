/*
 * Value holding a rollout variant, a parameter key and value, and a template version. Equality
 * requires all four to match, and the three object fields must be non-null because equals and
 * hashCode call them directly. The hash mixes each field in a fixed order.
 */
package unnamed;

public final class RolloutAssignment extends BaseRolloutAssignment {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(RolloutVariantValue rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;

        if (obj instanceof BaseRolloutAssignment) {
            RolloutAssignment other = (RolloutAssignment) ((BaseRolloutAssignment) obj);

            RolloutVariant otherVariant = other.rolloutVariant;

            return this.rolloutVariant.equals(otherVariant)
                    && this.parameterKey.equals(other.parameterKey)
                    && this.parameterValue.equals(other.parameterValue)
                    && this.templateVersion == other.templateVersion;
        }

        return false;
    }

    public int hashCode() {
        // The hash starts from the variant's hash XOR 1000003; before each later field is XOR-ed
        // in, the running value is multiplied by 1000003, so field order changes the result.
        int result = this.rolloutVariant.hashCode() ^ 1000003;
        result = (result * 1000003) ^ this.parameterKey.hashCode();
        result = (result * 1000003) ^ this.parameterValue.hashCode();
        result = result * 1000003;
        long tv = this.templateVersion;
        // The shift binds tighter than the XOR, so the high half of the version is folded into the
        // low half before narrowing. Version 1 contributes 1, and a version of 2^32 also
        // contributes 1.
        return (int) (tv ^ tv >>> 32) ^ result;
    }

    public String toString() {
        return "RolloutAssignment{rolloutVariant=" + this.rolloutVariant
                + ", parameterKey=" + this.parameterKey
                + ", parameterValue=" + this.parameterValue
                + ", templateVersion=" + this.templateVersion + "}";
    }
}
