/*
 * Bundles a working path, a measurer over a fresh platform PathMeasure, and a second path for
 * segments, all created together for each holder.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
	public final GraphicsPath path = PathFactory.create();
	public final PathMeasurer measure;
	public final GraphicsPath segment;

	public PathMeasureHolder() {
		PathMeasure pathMeasure = new PathMeasure();
		this.measure = new PathMeasurer(pathMeasure);
		this.segment = PathFactory.create();
	}
}
