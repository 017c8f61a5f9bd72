/*
 * Pairs a brush with an alpha and serves both through the SocketTimeout style interface. getColor
 * returns ColorStop.DEFAULT_COLOR rather than a color of its own, and merging is handed to
 * SharedUtils.mergeStyles. Equality and hashing cover both the brush and the alpha.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class BrushStyle implements SocketTimeout {
    public final BrushBase value;
    public final float alpha;

    public BrushStyle(BrushBase brushBase, float f) {
        this.value = brushBase;
        this.alpha = f;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColor() {
        int marker = ColorStop.marker;
        return ColorStop.DEFAULT_COLOR;
    }

    @Override
    public final SocketTimeout merge(SocketTimeout socketTimeout) {
        return SharedUtils.mergeStyles(this, socketTimeout);
    }

    @Override
    public final SocketTimeout orElse(Function0 fallback) {
        return !equals(Modifier.Companion) ? this : (SocketTimeout) fallback.invoke();
    }

    @Override
    public final ShaderValue getBrush() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, which
            // matches the floatToIntBits value used in hashCode.
            return (obj instanceof BrushStyle) && this.value.equals(((BrushStyle) obj).value) && Float.compare(this.alpha, ((BrushStyle) obj).alpha) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is value.hashCode() * 31 plus the alpha's raw bits, so equal styles always hash
        // alike.
        return Float.floatToIntBits(this.alpha) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}
