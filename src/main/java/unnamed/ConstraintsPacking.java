package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Packs a width and height range into Compose's Constraints long, as Java code holds them. Kotlin
 * can't read a Constraints' packed value, so SampleStream3 hands its four bounds here.
 */
public final class ConstraintsPacking {

    private ConstraintsPacking() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
