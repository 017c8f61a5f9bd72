package unnamed;

import androidx.compose.animation.core.AnimationVector2D;

/**
 * The vector an unspecified offset animates as (both components NaN), as Compose's selection
 * magnifier keeps it: RoomMapper case 6 hands it out for Offset.Unspecified instead of a new
 * vector, so an unspecified offset never animates towards a number.
 */
public final class PointDefaults {
    public static final AnimationVector2D fallback = new AnimationVector2D(Float.NaN, Float.NaN);

    private PointDefaults() {
    }
}
