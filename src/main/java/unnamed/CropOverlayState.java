/*
 * Overlay state tied to a PreviewTransform handler that starts with no target or bounds. matrix
 * stays null until it is set, and DEFAULT_HANDLE_SIZE is one shared 2 by 2 PointF.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

public final class CropOverlayState extends OverlayBase {
	public final PreviewTransform handler;
	public Matrix matrix;
	public Rect bounds;
	public static final PointF DEFAULT_HANDLE_SIZE = new PointF(2.0F, 2.0F);

	public CropOverlayState(PreviewTransform handler) {
		target = null;
		bounds = null;
		this.handler = handler;
	}
}
