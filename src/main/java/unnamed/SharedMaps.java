package unnamed;

import androidx.compose.animation.core.VisibilityThresholdsKt;
import java.util.Map;

/**
 * Shared animation maps the compiled animation defaults touch: DEFAULT is animation-core's
 * visibility-threshold map (each converter to the threshold under which an animation counts as done).
 */
public final class SharedMaps {
    public static final Map DEFAULT = VisibilityThresholdsKt.getVisibilityThresholdMap();

    private SharedMaps() {
    }
}
