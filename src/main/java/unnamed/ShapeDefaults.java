package unnamed;

import java.util.Map;

public abstract class ShapeDefaults {

	public static final AnimationSpec2 aSpec;

	static {
		Map initialMap = MapHolder.map;
		// Built once when the class loads and shared by every user.
		aSpec = SpecFactory.create(0.0f, 400.0f, new DurationValue(4294967297L), 1);
	}

}
