/*
 * Value object pairing a required Quality with an int rule, with equals, hashCode and toString
 * built from both fields; DEFAULT_STRATEGY uses Quality.NONE and 0.
 */
package unnamed;

public final class RuleStrategy {
    public static final RuleStrategy DEFAULT_STRATEGY = new RuleStrategy(Quality.NONE, 0);
    public final Quality fallbackQuality;
    public final int fallbackRule;

    public RuleStrategy(Quality fallbackQuality, int fallbackRule) {
        if (fallbackQuality == null) {
            ErrorLog.throwNullPointer("Null fallbackQuality");
            // Guarantees the constructor exits here even if the helper returns normally, since
            // throw null raises a NullPointerException itself.
            throw null;
        }
        this.fallbackQuality = fallbackQuality;
        this.fallbackRule = fallbackRule;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof RuleStrategy) {
            RuleStrategy other = (RuleStrategy) object;
            return this.fallbackQuality.equals(other.fallbackQuality) && this.fallbackRule == other.fallbackRule;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields so equal objects hash alike; the multiplication may overflow and wrap,
        // which only scrambles the hash.
        return ((this.fallbackQuality.hashCode() ^ 1000003) * 1000003) ^ fallbackRule;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RuleStrategy{fallbackQuality=");
        sb.append(this.fallbackQuality);
        sb.append(", fallbackRule=");
        return CanvasHelpers.appendIntAndString(sb, this.fallbackRule, "}");
    }
}
