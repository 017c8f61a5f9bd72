/*
 * Builds one shared SpringSpec once, when the class is initialized.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;

import java.util.Map;

public abstract class ShapeDefaults {

	public static final SpringSpec aSpec;

	static {
		Map initialMap = MapHolder.map;
		aSpec = SegmentedShape.tween$default(0.0f, 400.0f, IntPacking.boxOffset(4294967297L), 1);
	}

}
