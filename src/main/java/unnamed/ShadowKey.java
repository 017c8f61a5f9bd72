/*
 * Mutable key that groups a shape, a packed size, a layout direction, a density and a shadow. copy
 * makes a new instance with the same five field values. equals and hashCode both use all five
 * fields, and toString shows the size through PackedSize.describe.
 */
package unnamed;

public final class ShadowKey {
    public float density;
    public LayoutDir layoutDirection;
    public ShadowValue shadow;
    public InterpolableValue shape;
    /**
     * Packed into one long; it is compared with PackedSize.areEqual and hashed by folding its two
     * 32-bit halves.
     */
    public long size;

    public ShadowKey(InterpolableValue shape, long size, LayoutDir layoutDirection, float density, ShadowValue shadow) {
        super();
        this.shape = shape;
        this.size = size;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.shadow = shadow;
    }

    /**
     * Every field is public and mutable, so copy gives an instance whose fields are not affected
     * by later writes to other; the shape and shadow objects themselves are shared.
     */
    public static ShadowKey copy(ShadowKey other) {
        InterpolableValue shape = other.shape;
        long size = other.size;
        LayoutDir layoutDirection = other.layoutDirection;
        float density = other.density;
        ShadowValue shadow = other.shadow;
        return new ShadowKey(shape, size, layoutDirection, density, shadow);
    }

    public boolean equals(final Object o) {
        if (this==o) {
            return true;
        }
        if (!(o instanceof ShadowKey)) {
            return false;
        }
        final ShadowKey shadowKey = (ShadowKey)o;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart.
        return Objects3.areEqual(this.shape, shadowKey.shape) && PackedSize.areEqual(this.size, shadowKey.size) && this.layoutDirection==shadowKey.layoutDirection && Float.compare(this.density, shadowKey.density)==0 && Objects3.areEqual(this.shadow, shadowKey.shadow);
    }

    public int hashCode() {
        // shape.hashCode is called directly, while a null shadow counts as 0.
        int hashCode = this.shape.hashCode();
        final long size = this.size;
        int hashCode2=this.layoutDirection.hashCode();
        final float density = this.density;
        final ShadowValue shadow = this.shadow;
        int hashCode3;
        if (shadow==null) {
            hashCode3=0;
        } else {
            hashCode3=((Object)shadow).hashCode();
        }
        // The size hash XORs the high and low halves, so size 0x0000000100000002 contributes 3;
        // ((shapeHash * 31 + sizeHash) * 31 + directionHash) * 31 then goes to hashFloat with
        // density, and the shadow hash is added last.
        return ReflectionUtils.hashFloat(density, (hashCode2 + ((int)(size ^ size >>>32) + hashCode * 31) * 31) * 31, 31) + hashCode3;
    }

    public String toString() {
        final String g = PackedSize.describe(this.size);
        final float density = this.density;
        return "ShadowKey(shape=" + this.shape + ", size=" + g + ", layoutDirection=" + this.layoutDirection + ", density=" + density + ", shadow=" + this.shadow + ")";
    }
}
