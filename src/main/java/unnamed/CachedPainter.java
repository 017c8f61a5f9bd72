/*
 * A painter that draws a shadow for the outline of a ColorScheme shape. The framework sets alpha
 * and a colour filter on it before drawing. onDraw fills one reusable key under the cache's lock,
 * then finds or builds a CachedShadow for that key. It draws outside the lock, using the current
 * filter, the style's colour, radius and blend mode, and an opacity scaled by alpha.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

public final class CachedPainter extends QuizItem {
    public ColorFilter colorFilter;
    public final ColorScheme shape;
    public final ShadowValue style;
    public final LiveValueHolder cache;
    /**
     * Multiplied into the style's opacity at draw time; it starts at 1, so by default the style's
     * opacity is used unchanged.
     */
    public float alpha;

    public CachedPainter(ColorScheme shape, ShadowValue style, LiveValueHolder cache) {
        this.shape = shape;
        this.style = style;
        this.cache = cache;
        alpha = 1.0F;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    /**
     * Layout direction is read from the draw scope in onDraw, so nothing is stored here.
     */
    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {}

    // packed "unspecified" size: no intrinsic dimensions
    @Override
    public final long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(DrawScope scope) {
        LiveValueHolder cache = this.cache;
        ColorScheme shape = this.shape;
        long size = scope.getSize();
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        ShadowValue style = this.style;
        ShadowNode shadow;
        // shadows are cached per shape, size, direction, density and style
        synchronized (cache) {
            // The key object is overwritten in place on every draw and shared through the cache
            // holder, which is why every read and write of it stays inside this lock.
            ShadowKey key = (ShadowKey) cache.key;
            if (key == null) {
                key = new ShadowKey(DefaultShape.INSTANCE, 0L, LayoutDirection.Ltr, 1.0F, null);
                cache.key = key;
            }
            key.shape = shape;
            key.size = size;
            key.layoutDirection = layoutDirection;
            key.density = scope.drawContext.density();
            key.style = style;
            KeyedCache entries = (KeyedCache) cache.entries;
            if (entries == null) {
                entries = new KeyedCache();
                cache.entries = entries;
            }
            shadow = (CachedShadow) entries.get(key);
            if (shadow == null) {
                Outline outline = shape.createOutline(size, layoutDirection, scope);
                shadow = new CachedShadow(style, outline);
                KeyedCache entries1 = (KeyedCache) cache.entries;
                if (entries1 == null) {
                    entries1 = new KeyedCache();
                    cache.entries = entries1;
                }
                // A copy is stored because key is overwritten on the next draw; storing key itself
                // would change the stored entry's key after insertion.
                entries1.put(ShadowKey.copy(key), shadow);
            }
        }
        ColorFilter colorFilter = this.colorFilter;
        long drawSize = scope.getSize();
        ShadowValue currentStyle = this.style;
        // Opacity is alpha times style opacity, clamped to 0..1: alpha 0.5 with opacity 0.8 gives
        // 0.4, and alpha 2 with opacity 0.8 gives 1.
        shadow.draw(scope, colorFilter, drawSize, currentStyle.color, currentStyle.radius,
                Queries.coerceIn(alpha * currentStyle.opacity, 0.0F, 1.0F), this.style.blendMode);
    }
}
