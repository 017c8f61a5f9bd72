/*
 * Renders a shadow into an offscreen bitmap in prepare and draws that bitmap through a shader
 * brush in draw. prepare leaves its result in cachedImageBrush, and draw paints nothing until that
 * is set. When the shadow's brush is a shader, draw blends the two into cachedGradientBrush and
 * reuses it while the overlay stays equal. A given outline path is shadowed as that shape;
 * otherwise a rounded rectangle with the given corner radius is used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;

public final class ShadowNode extends CachedDrawNode {
    public final PaintState paint;
    public BitmapPaintBrush cachedImageBrush;
    public ComposedPaintBrush cachedGradientBrush;
    public final ShadowValue shadowParams;

    public ShadowNode(ShadowValue shadowValue, DrawNodeConfig config) {
        super(config);
        shadowParams = shadowValue;
        paint = UiHelpers.createPaint();
    }

    @Override
    public final void prepare(DensityScope drawScope, long size, long cornerRadius, ShapePath outline) {
        ShadowValue shadow = shadowParams;
        // Radius, spread and offset are converted from dp to pixels through the draw scope.
        float blurRadius = drawScope.toPx(shadow.radius);
        float spread = drawScope.toPx(shadow.spread);
        long offset = shadow.offset;
        float offsetX = drawScope.toPx(DpOffsets.x(offset));
        float offsetY = drawScope.toPx(DpOffsets.y(offset));
        PaintState paintState = paint;
        if (outline != null) {
            // size packs the width's float bits in the upper 32 bits and the height's in the lower
            // 32; ceil turns 99.5 into 100.
            int width = (int) (float) Math.ceil(Float.intBitsToFloat((int) (size >> 32)));
            int height = (int) (float) Math.ceil(Float.intBitsToFloat((int) (size & 0xffffffffL)));
            BitmapImage spreadImage;
            // With a positive spread the outline is filled and then stroked at twice the spread,
            // because a stroke straddles the path and grows it by the spread on each side.
            if (spread > 0.0F) {
                RectBounds rect = outline.getBounds();
                float rectWidth = rect.right - rect.left;
                float rectHeight = rect.bottom - rect.top;
                spreadImage = ImageBitmaps.create((int) (float) Math.ceil(rectWidth), (int) (float) Math.ceil(rectHeight), 1, 24);
                DrawCanvas spreadCanvas = ScopeDrawHelper.canvasFor(spreadImage);
                spreadCanvas.drawPath(outline, paintState);
                spreadCanvas.clipRect(0.0F, 0.0F, rectWidth, rectHeight, 1);
                PaintState strokePaint = PaintFactory.derive(paintState, 0, null, 5);
                strokePaint.setStrokeWidth(spread * 2.0F);
                spreadCanvas.drawPath(outline, strokePaint);
            } else {
                spreadImage = null;
            }
            // The cast binds before the multiply: a blur of 3.2 rounds up to 4 and gives 8 pixels
            // of padding, so the bitmap is width + 8 by height + 8.
            int padding = (int) (float) Math.ceil(blurRadius) * 2;
            BitmapImage image = ImageBitmaps.create(width + padding, height + padding, 1, 24);
            Bitmap bitmap = image.bitmap;
            DrawCanvas canvas = ScopeDrawHelper.canvasFor(image);
            if (spreadImage != null) {
                canvas.drawRect(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight(), PaintFactory.derive(paintState, 0, null, 15));
                // the offset is packed as two float bit patterns in one long
                canvas.drawImage(spreadImage, (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL,
                        PaintFactory.derive(paintState, 11, blurRadius > 0.0F ? BlurMasks.of(blurRadius) : null, 9));
            } else {
                canvas.save();
                // Without a spread image the path itself is drawn shifted by the offset, blurred
                // when the radius is positive.
                canvas.translate(offsetX, offsetY);
                canvas.drawPath(outline, PaintFactory.derive(paintState, 0, blurRadius > 0.0F ? BlurMasks.of(blurRadius) : null, 11));
                canvas.restore();
                canvas.drawRect(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight(), PaintFactory.derive(paintState, 11, null, 13));
            }
            BitmapShader shader = Brush2.shaderOf(image);
            cachedImageBrush = new BitmapPaintBrush(shader);
            return;
        }
        int widthBits = (int) (size >> 32);
        int width = (int) (float) Math.ceil(Float.intBitsToFloat(widthBits));
        int heightBits = (int) (size & 0xffffffffL);
        BitmapImage image = ImageBitmaps.create(width, (int) (float) Math.ceil(Float.intBitsToFloat(heightBits)), 1, 24);
        DrawCanvas canvas = ScopeDrawHelper.canvasFor(image);
        // Here the spread insets the rectangle on every side, and Math.max keeps it from
        // inverting: width 100, spread 60 and no offset give left 60 and right max(60, 40) = 60.
        float left = offsetX + spread;
        float top = offsetY + spread;
        canvas.drawRoundRect(left, top, Math.max(left, Float.intBitsToFloat(widthBits) + offsetX - spread),
                Math.max(top, Float.intBitsToFloat(heightBits) + offsetY - spread), Float.intBitsToFloat((int) (cornerRadius >> 32)),
                Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)), PaintFactory.derive(paintState, 0, blurRadius > 0.0F ? BlurMasks.of(blurRadius) : null, 11));
        Bitmap bitmap = image.bitmap;
        canvas.drawRect(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight(), PaintFactory.derive(paintState, 11, null, 13));
        BitmapShader shader = Brush2.shaderOf(image);
        cachedImageBrush = new BitmapPaintBrush(shader);
    }

    @Override
    public final void draw(DensityScope drawScope, long cornerRadius, ShapePath outline, float alpha, TintFilter filter, PaintBrush brush, int blendMode) {
        ShaderPaintBrush shaderBrush = cachedImageBrush;
        if (shaderBrush != null) {
            PaintBrush overlay = shadowParams.brush;
            if (overlay instanceof ShaderPaintBrush) {
                ComposedPaintBrush composed = cachedGradientBrush;
                // The composed brush is rebuilt only when it is absent or its overlay differs from
                // the current shadow brush.
                if (composed == null || !composed.overlay.equals(overlay)) {
                    composed = new ComposedPaintBrush(ContentRenderer.toShader(shaderBrush), ContentRenderer.toShader(overlay));
                    cachedGradientBrush = composed;
                }
                shaderBrush = composed;
            }
            if (outline != null) {
                CanvasHelpers.drawPath(drawScope, outline, shaderBrush, alpha, null, filter, blendMode, 8);
            } else if (PackedValues.equal(cornerRadius, 0)) {
                CanvasHelpers.drawRect(drawScope, shaderBrush, 0, 0L, alpha, null, filter, blendMode, 22);
            } else {
                CanvasHelpers.drawRoundRect(drawScope, shaderBrush, 0, 0, cornerRadius, alpha, null, filter, shadowParams.blendMode, 38);
            }
        }
    }
}
