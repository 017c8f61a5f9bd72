package unnamed;

/**
 * A size given in dp, turned into whole pixels once the display is known
 * (ResourceUtils.sizeFor).
 */
public final class DpDimension {
    public final float dp;

    public DpDimension(float dp) {
        this.dp = dp;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DpDimension && Float.compare(((DpDimension) obj).dp, dp) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dp);
    }

    @Override
    public String toString() {
        return "DpDimension(dp=" + dp + ")";
    }
}
