package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Compose's default path fill type (VectorKt.getDefaultFillType), as the compiled icon builders read it. */
public final class VectorDefaults {
    public static final int defaultFillType = VectorKt.getDefaultFillType();
    public static final int fillType = defaultFillType;
    public static final int defaultFill = defaultFillType;

    private VectorDefaults() {
    }
}
