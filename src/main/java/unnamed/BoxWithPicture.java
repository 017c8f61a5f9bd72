/*
 * Value holder for a drawable and an int color, a BoxBase variant whose equality and hash depend
 * on both fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class BoxWithPicture extends BoxBase {
	public final Drawable drawable;
	public final int color;

	public BoxWithPicture(Drawable drawable, int color) {
		this.drawable = drawable;
		this.color = color;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BoxWithPicture)) {
			return false;
		}
		BoxWithPicture image5 = (BoxWithPicture)other;
		if (!ErrorHandler.areEqual(this.drawable, image5.drawable)) {
			return false;
		}
		if (this.color != image5.color) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		Drawable image = this.drawable;
		// A null drawable hashes as 0, so a null drawable with color 5 hashes to 0 * 31 + 5 = 5.
		return ((image == null ? 0 : image.hashCode()) * 31) + this.color;
	}

	@Override
	public final String toString() {
		return "BoxWithPicture(drawable=" + this.drawable + ", color=" + this.color + ")";
	}
}
