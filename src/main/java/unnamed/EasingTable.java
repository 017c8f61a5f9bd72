package unnamed;

import java.util.Arrays;

/**
 * Builds arc-length lookup tables for quarter-ellipse segments: each table
 * maps normalized progress along the arc (0..1 in 101 steps) to the
 * normalized parameter of that segment.
 */
public abstract class EasingTable {

	public static final int ZERO = 0;

	static {
		// Both arrays start zeroed, so the shape read below is 0 and every control point is 0;
		// each later step depends on that.
		int[] components = new int[2];
		final var cps = new float[][]{
				new float[2],
				new float[2]
		};

		// Resolve the shape identifier into a family id.
		int shape = components[0];
		int shapeFamily;
		if (shape != 0) {
			if (shape != 1) {
				if (shape == 2 || shape == 3) {
					shapeFamily = 2;
				} else if (shape == 4) {
					shapeFamily = 4;
				} else if (shape == 5) {
					shapeFamily = 5;
				} else {
					shapeFamily = 1;
				}
			} else {
				shapeFamily = 1;
			}
		} else {
			// Shape 0 is the only value mapped to family 3, which sends every segment down the
			// straight-line branch.
			shapeFamily = 3;
		}

		var xData = cps[0];
		var yData = cps[1];
		// Rounds up so an odd-length array still gets a segment for its last point; a length of 2
		// gives one segment.
		var segmentCount = xData.length / 2 + xData.length % 2;
		EasingSegment[] times = new EasingSegment[segmentCount];
		for (int i = 0; i < segmentCount; i++) {
			var topology = EasingSegment.DEFAULT;
			// The x array holds the first point and the y array holds the second point of each
			// segment, each as an x,y pair.
			float x1 = xData[i * 2];
			float y1 = xData[i * 2 + 1];
			float x2 = yData[(i * 2)];
			float y2 = yData[(i * 2) + 1];
			var seg = new EasingSegment(10);

			float h = x2 - x1;
			float v = y2 - y1;
			final var ease = new float[101];
			// A near-zero width or height would make the ellipse collapse into a line, so the
			// 0.001 threshold routes it to the straight-line case.
			if (shapeFamily == 3 || Math.abs(h) < 0.001f || Math.abs(v) < 0.001f) {
				// Degenerate segment: only the straight-line length is taken.
				Math.hypot(v, h);
			} else {
				// Sample the quarter ellipse in one-degree steps and
				// accumulate the arc length into the shared sample table.
				float dy = y1 - y2;
				float yc = dy;
				float xc = 0.0f;
				float s = 0.0f;
				float[] values;
				int n = 1;
				while (true) {
					// The 90.0 / 90.0 factor is 1, so n is already in degrees; n = 45 gives about
					// 0.785 radians.
					double angle = (float) (n * 90.0 / 90.0 * 0.017453292519943295);
					float sin = (float) Math.sin(angle);
					float cos = (float) Math.cos(angle);
					float xp = sin * h;
					float yp = cos * dy;
					s += (float) Math.hypot(xp - xc, yp - yc);
					// The sample table is static and shared, so it is overwritten for each
					// segment; slot 0 is never written here.
					values = ArcTable.samples;
					values[n] = s;
					if (n == 90) {
						break;
					}
					n++;

					// Reset the previous sample
					yc = yp;
					xc = xp;
				}

				// Normalize cumulative arc samples into 0..1 progress.
				for (var j = 1; j <= 90; j++) {
					// After this step the table runs to 1.0 at index 90; for example, a cumulative
					// 0.5 of a total of 2.0 becomes 0.25.
					values[j] = values[j] / s;
				}

				// Tabulate the parameter for evenly spaced arc progress values.
				float c = 90;
				final var target = 100.0f;
				for (int j = 0; j <= target; j++) {
					float nt = j / target;
					// The search covers indices 0..90 only, and that range must stay sorted
					// ascending; the cumulative sums keep it so.
					var k = Arrays.binarySearch(values, 0, 91, nt);
					if (k >= 0) {
						ease[j] = (k / c);
					} else if (k == -1) {
						ease[j] = 0.0f;
					} else {
						var m = ((-k) - 1);
						var start = values[m - 1];
						var end = values[m];
						// This interpolates linearly between samples m-1 and m; a value 40% of the
						// way from 9 to 10 gives 9.4, then 9.4/90.
						var r = (nt - start) / (end - start) + (m - 1);
						ease[j] = (r / c);
					}
				}
			}
			times[i] = seg;
		}
	}
}
