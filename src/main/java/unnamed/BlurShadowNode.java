/*
 * Draws a blurred, optionally spread, shadow for a shape given either as a path or as a rounded
 * rectangle of a packed size and packed corner radii. updateCache renders the blurred shape once
 * into an offscreen bitmap padded by blur plus spread on every side and stores it in cachedLayer;
 * draw then paints that bitmap translated back by the same padding so the shadow lines up with the
 * shape. draw does nothing until updateCache has produced a layer. Packed longs hold two floats as
 * raw bits, the first (width or x radius) in the high 32 bits and the second in the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Shader;

public final class BlurShadowNode extends ShadowPainter {
    /**
     * Bitmap from the last updateCache call, replaced on each call and read by draw.
     */
    public BitmapImage cachedLayer;
    /**
     * Shader brushes reused across draws while the requested brush keeps comparing equal.
     */
    public ShadowBrushCache cachedBrush;
    public final ShadowValue shadowSpec;
    public final PaintState paint = UiHelpers.createPaint();

    public BlurShadowNode(ShadowValue shadowValue, GenderFormatter genderFormatter) {
        super(genderFormatter);
        this.shadowSpec = shadowValue;
    }

    // Renders the blurred shadow shape into an offscreen layer sized to include blur and spread.
    @Override
    public final void updateCache(DrawScope drawScope, long j, long j2, GraphicsPath path) {
        ShadowValue spec = this.shadowSpec;
        // The blur radius in pixels serves both as the blur filter's radius and as padding on each
        // side of the layer.
        float strokeWidth = drawScope.toPx(spec.blurRadius);
        float spreadRadius = drawScope.toPx(spec.spread);
        PaintState paint2 = this.paint;
        BlurMaskFilter filter = null;
        BitmapImage cachedLayer;
        if (path != null) {
            // The layer grows by twice blur plus twice spread: for a 100 by 50 size, blur 4 and
            // spread 3, extent is 8 + 6 = 14 and the bitmap is 114 by 64 after rounding up.
            float spreadWidth = 2.0f * spreadRadius;
            float extent = strokeWidth * 2.0f + spreadWidth;
            float width = Float.intBitsToFloat((int) (j >> 32)) + extent;
            float height = Float.intBitsToFloat((int) (j & 4294967295L)) + extent;
            cachedLayer = AnimateKt.createImageBitmap((int) (float) Math.ceil(width), (int) (float) Math.ceil(height), 1, 24);
            CanvasWrapper canvas = CanvasHelpers2.canvasFor(cachedLayer);
            // With spread, the shape is shifted by spread plus blur and drawn twice: once as
            // configured here, then with a stroke width of twice the spread, whose outer half
            // enlarges the shape by the spread.
            if (spreadRadius > 0.0f) {
                float shift = spreadRadius + strokeWidth;
                canvas.translate(shift, shift);
                canvas.drawPath(path, PaintSetup.configure(paint2, 0, strokeWidth > 0.0f ? ByteBufferUtils.blurFilter(strokeWidth) : null, 11));
                PaintState paint1 = PaintSetup.configure(paint2, 0, strokeWidth > 0.0f ? ByteBufferUtils.blurFilter(strokeWidth) : filter, 3);
                paint1.setStrokeWidth(spreadWidth);
                canvas.drawPath(path, paint1);
            } else {
                // Without spread, only the blur padding is needed, so the shape is shifted by the
                // blur radius alone.
                PaintSetup.configure(paint2, 0, strokeWidth > 0.0f ? ByteBufferUtils.blurFilter(strokeWidth) : filter, 11);
                canvas.translate(strokeWidth, strokeWidth);
                canvas.drawPath(path, paint2);
            }
        } else {
            // The rounded rect spans from blur to width minus blur, so with size 100, blur 4 and
            // spread 3 it runs from 4 to 110, 106 wide, which is the size plus twice the spread;
            // the corner radii from j2 are used unchanged.
            float extent = spreadRadius * 2.0f + strokeWidth * 2.0f;
            float width = Float.intBitsToFloat((int) (j >> 32)) + extent;
            float height = Float.intBitsToFloat((int) (j & 4294967295L)) + extent;
            cachedLayer = AnimateKt.createImageBitmap((int) (float) Math.ceil(width), (int) (float) Math.ceil(height), 1, 24);
            CanvasHelpers2.canvasFor(cachedLayer).drawRoundRect(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth, Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)), PaintSetup.configure(paint2, 0, strokeWidth > 0.0f ? ByteBufferUtils.blurFilter(strokeWidth) : filter, 11));
        }
        this.cachedLayer = cachedLayer;
    }

    // Draws the cached layer shifted back by the blur and spread extent.
    @Override
    public final void draw(DrawScope drawScope, long j, GraphicsPath path, float f, ColorFilter clickHandler2, ShaderValue shaderValue, int i) {
        ShaderValue contentBrush = shaderValue;
        DrawContextInfo drawContext = drawScope.drawContext;
        BitmapImage layer = this.cachedLayer;
        if (layer != null) {
            Bitmap bitmap = layer.bitmap;
            ShadowValue spec = this.shadowSpec;
            float strokeWidth = drawScope.toPx(spec.blurRadius);
            // The negative shift undoes the padding used in updateCache; with blur 4 and spread 3
            // the layer is drawn at -7, -7.
            float shift = -(drawScope.toPx(spec.spread) + strokeWidth);
            // With a brush and no ColorFilter, the layer is used as a shader mask for the brush;
            // otherwise the bitmap is drawn directly.
            if (shaderValue != null && clickHandler2 == null) {
                // The cached brushes are rebuilt only when none exist or the stored brush no
                // longer equals the given shaderValue; otherwise the earlier shaders are reused.
                ShadowBrushCache shaderBrush = this.cachedBrush;
                if (shaderBrush == null || !shaderBrush.brush.equals(shaderValue)) {
                    BitmapShader shader = WorkScheduler.createBitmapShader(layer);
                    ShaderBrush shadowBrush = new ShaderBrush(shader);
                    // A BrushBase gets its shader created at the layer bitmap's own size, packed
                    // with width high and height low, so it covers the same area as the mask.
                    if (shaderValue instanceof BrushBase) {
                        BrushBase brushBase = (BrushBase) shaderValue;
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        Shader contentShader = brushBase.createShader((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L);
                        contentBrush = new ShaderBrush(contentShader);
                    }
                    shaderBrush = this.cachedBrush = new ShadowBrushCache(ContentRenderer.asBrush(shadowBrush), ContentRenderer.asBrush(contentBrush));
                }
                ((DrawCanvas) drawContext.canvasHolder.canvas).translate(shift, shift);
                // The finally block translates back by the same amount, so the canvas's transform
                // is restored even if drawing throws.
                try {
                    float width = bitmap.getWidth();
                    float height = bitmap.getHeight();
                    CanvasHelpers.drawRectDefaults(drawScope, shaderBrush, 0L, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L, f, null, null, i, 50);
                } finally {
                    DrawCanvas canvas = (DrawCanvas) drawContext.canvasHolder.canvas;
                    float back = -shift;
                    canvas.translate(back, back);
                }
                return;
            }
            // Direct path: the layer is drawn at offset (shift, shift) with alpha f and the given
            // color filter.
            CanvasHelpers.drawBitmapDefaults(drawScope, layer, (long) Float.floatToRawIntBits(shift) << 32 | 4294967295L & Float.floatToRawIntBits(shift), f, clickHandler2, i, 8);
        }
    }
}
