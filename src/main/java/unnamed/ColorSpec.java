package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** The fully rounded shape (50% corners, foundation's CircleShape) under the name the compiled screens read it by. */
public final class ColorSpec {
    public static final RoundedCornerShape fiftyDpShape = RoundedCornerShapeKt.getCircleShape();

    private ColorSpec() {
    }
}
