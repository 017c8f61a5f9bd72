/*
 * Base for brushes whose shader depends on the draw size. applyToPaint builds a shader through
 * createShader only when none is cached or the size has changed, and keeps it in shaderHolder
 * together with lastSize. It then brings the paint's color, shader and alpha into line, writing
 * each one only when it differs from the current value.
 */
package unnamed;

import android.graphics.Shader;

public abstract class BrushBase extends ShaderValue {
    public ActivityCallbacks shaderHolder;
    /**
     * The same constant is written back whenever an unspecified size clears the cache.
     */
    public long lastSize = 9205357640488583168L;

    public abstract Shader createShader(long j);

    @Override
    public final void applyToPaint(float alpha, long size, PaintState $this$applyToPaint) {
        Shader shader;
        ActivityCallbacks shaderHolder;
        // Rebuilds when no shader is cached or the size differs. Drawing twice at the same size
        // reuses the first shader.
        if (this.shaderHolder == null || !SizeUtils.sizeEquals(this.lastSize, size)) {
            // An unspecified size drops the cache and leaves the paint without a shader.
            if (SizeUtils.isUnspecified(size)) {
                this.shaderHolder = null;
                this.lastSize = 9205357640488583168L;
                shaderHolder = null;
            } else {
                ActivityCallbacks shaderHolder2 = this.shaderHolder;
                if (shaderHolder2 == null) {
                    shaderHolder2 = new ActivityCallbacks();
                    this.shaderHolder = shaderHolder2;
                }
                shaderHolder2.value = createShader(size);
                shaderHolder = shaderHolder2;
                this.shaderHolder = shaderHolder;
                this.lastSize = size;
            }
        } else {
            shaderHolder = this.shaderHolder;
        }
        // Color, shader and alpha are each compared before they are set, so repeated draws with
        // unchanged values make no paint writes.
        long j = BrushKt.DEFAULT_COLOR;
        long colorLong = $this$applyToPaint.getColorLong();
        if (!ULongOps.isEqual(colorLong, j)) {
            $this$applyToPaint.setColorLong(j);
        }
        if (shaderHolder != null) {
            shader = (Shader) shaderHolder.value;
        } else {
            shader = null;
        }
        if (!Objects3.areEqual($this$applyToPaint.shader, shader)) {
            $this$applyToPaint.setShader(shaderHolder != null ? (Shader) shaderHolder.value : null);
        }
        // Paint alpha is an int from 0 to 255, so it is scaled to 0 to 1 before comparing. For
        // example, 128 gives about 0.502, which is not equal to 0.5, so setAlpha runs.
        float currentAlpha = $this$applyToPaint.paint.getAlpha() / 255.0f;
        if (currentAlpha == alpha) {
            return;
        }
        $this$applyToPaint.setAlpha(alpha);
    }
}
