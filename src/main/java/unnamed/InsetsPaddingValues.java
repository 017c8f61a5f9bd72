/*
 * Adapts an inset source to padding values. Each side asks the insets for its size in pixels using
 * the stored density, then converts that integer to dp through the same density. The left and
 * right sides also pass the layout direction, so the source can choose which edge each side means.
 */
package unnamed;

public final class InsetsPaddingValues implements QuizState {
    public final Measurer insets;
    public final ItemListSource density;

    public InsetsPaddingValues(Measurer measurer, ItemListSource itemListSource) {
        this.insets = measurer;
        this.density = itemListSource;
    }

    @Override
    public final float calculateBottomPadding() {
        return this.density.toDpFromInt(this.insets.getBottom(this.density));
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        return this.density.toDpFromInt(this.insets.getLeft(this.density, layoutDirection));
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return this.density.toDpFromInt(this.insets.getRight(this.density, layoutDirection));
    }

    @Override
    public final float calculateTopPadding() {
        return this.density.toDpFromInt(this.insets.getTop(this.density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        // Equality needs both equal insets and an equal density, which matches the fields combined
        // in hashCode.
        return Objects3.areEqual(this.insets, insetsPaddingValues.insets) && this.density.equals(insetsPaddingValues.density);
    }

    @Override
    public final int hashCode() {
        // The hash combines both fields with a multiplier of 31, so equal instances hash alike.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
