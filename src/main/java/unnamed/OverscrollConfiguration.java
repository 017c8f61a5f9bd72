/*
 * Holds a fixed overscroll setup: a glow colour built from a packed ARGB constant and zero
 * symmetric padding, with equality, hashing and a string form based on both values.
 */
package unnamed;

public final class OverscrollConfiguration {
	public final long glowColor;
	public final PaddingInsets drawPadding;

	public OverscrollConfiguration()
	{
		long color = ColorFunctions.fromArgb(4284900966L);
		PaddingInsets padding = ComposeUtilsKt.symmetricPaddingValues(0.0F, 0.0F, 3);
		glowColor = color;
		drawPadding = padding;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		Class<?> type = o != null ? o.getClass() : null;
		// Requires the exact class, so null or any other type compares unequal.
		if (!OverscrollConfiguration.class.equals(type)) {
			return false;
		}
		OverscrollConfiguration other = (OverscrollConfiguration) o;
		long otherColor = other.glowColor;
		int marker = ColorValue.marker;
		// The colour is compared as a packed long through PackedLongs.equal, and the padding
		// through its own equals.
		return PackedLongs.equal(this.glowColor, otherColor) && drawPadding.equals(other.drawPadding);
	}

	@Override
	public final int hashCode()
	{
		int marker = ColorValue.marker;
		int hash = AnchorTypes.hashLong(glowColor) * 31;
		return drawPadding.hashCode() + hash;
	}

	@Override
	public final String toString()
	{
		return "OverscrollConfiguration(glowColor=" + ColorValue.describe(glowColor) + ", drawPadding=" + drawPadding + ")";
	}
}
