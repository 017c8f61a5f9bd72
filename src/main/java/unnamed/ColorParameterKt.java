package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Compose's default path fill type (VectorKt.DefaultFillType, non-zero) under the name the icons read. */
public final class ColorParameterKt {
    public static final int DEFAULT_TYPE = VectorKt.getDefaultFillType();

    private ColorParameterKt() {
    }
}
