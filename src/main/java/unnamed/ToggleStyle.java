/*
 * Immutable style value for a toggleable control: enabled state, elevation, shape, colors,
 * borders, ripple and indication. Equality and hashing take the fields in the same order, so equal
 * styles hash alike.
 */
package unnamed;

public final class ToggleStyle {
    public final boolean enabled;
    public final float elevation;
    public final TimestampProvider shape;
    public final MarkerInterface3 colors;
    public final Marker5 borders;
    public final RippleStyle ripples;
    public final IndicationStyle indication;

    public ToggleStyle(
            boolean enabled, float elevation, WindowLayoutCallback shape,
            MarkerInterface3 colors, Marker5 borders,
            RippleStyle ripples, IndicationStyle indication) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
        this.colors = colors;
        this.borders = borders;
        this.ripples = ripples;
        this.indication = indication;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToggleStyle) {
                ToggleStyle toggleable = (ToggleStyle) obj;
                boolean otherEnabled = toggleable.enabled;
                // enabled is compared first and elevation through Vector2Holder.areEqual. Shape is
                // then compared null-safely, while colors, borders, ripples and indication must be
                // non-null.
                if (this.enabled != otherEnabled || !Vector2Holder.areEqual(this.elevation, toggleable.elevation)) {
                    return false;
                }
                if (!ErrorHandler.areEqual(this.shape, toggleable.shape)) {
                    return false;
                }
                if (this.colors.equals(toggleable.colors)) {
                    return this.borders.equals(toggleable.borders)
                           && this.ripples.equals(toggleable.ripples)
                           && this.indication.equals(toggleable.indication);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds enabled, elevation, shape, colors, borders, ripples and indication with multiplier
        // 31.
        return this.indication.hashCode() + (this.ripples.hashCode() + (this.borders.hashCode() + (this.colors.hashCode() + ((this.shape.hashCode() + ReflectionUtils.hashFloat(this.elevation, AnchorTypes.hashBoolean(this.enabled) * 31, 31)) * 31)) * 31) * 31) * 31;
    }
}
