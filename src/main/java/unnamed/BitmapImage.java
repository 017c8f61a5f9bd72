/*
 * Adapts an Android Bitmap to the coil3 Image contract. Width and height come from the bitmap, and
 * drawing places it unscaled at the canvas origin. The reported size is the bitmap's allocation
 * byte count.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapImage implements coil3.Image {
	public final boolean shareable;
	public final Bitmap bitmap;

	public BitmapImage(Bitmap bitmap, boolean shareable) {
		this.bitmap = bitmap;
		this.shareable = shareable;
	}

	@Override
	public final int getWidth() {
		return this.bitmap.getWidth();
	}

	@Override
	public final int getHeight() {
		return this.bitmap.getHeight();
	}

	@Override
	public final void draw(Canvas canvas) {
		canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
	}

	@Override
	public final boolean getShareable() {
		return this.shareable;
	}

	@Override
	public final long getSize() {
		return coil3.util.BitmapsKt.getAllocationByteCountCompat(this.bitmap);
	}

	@Override
	public final int hashCode() {
		// Hash and equality both use the bitmap and the shareable flag, so two wrappers of one
		// bitmap that differ only in shareable are unequal.
		return AnchorTypes.hashBoolean(this.shareable) + (this.bitmap.hashCode() * 31);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			return obj instanceof BitmapImage && Objects3.equal(this.bitmap, ((BitmapImage)obj).bitmap) && this.shareable == ((BitmapImage)obj).shareable;
		}
		return true;
	}

	@Override
	public final String toString() {
		return "BitmapImage(bitmap=" + this.bitmap + ", shareable=" + this.shareable + ")";
	}
}
