/*
 * Draws a filled path: the paths of the collected bj9 contents are joined under the given matrix
 * and painted. The paint color pairs the animated RGB with an alpha scaled by the animated
 * opacity. Color, opacity, blur and color-filter animations are each subscribed with a(this) and
 * added to the layer, and onValueChanged invalidates the drawable. addValueCallback swaps in
 * callbacks for these animations by key. The layer also holds the last blur mask filter and its
 * radius.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements du4, yz0, MediaSessionListener {
    public final String name;
    public final boolean hidden;
    public final op7 drawable;
    /**
     * Null when the fill has no color value; in that case opacityAnimation is null too.
     */
    public final w73 colorAnimation;
    public final w73 opacityAnimation;
    public final d01 layer;
    public ConstantKeyframeAnimation colorFilterAnimation;
    /**
     * Set only when the layer supplies blur data or a blur callback is added; when it is null,
     * draw leaves the mask filter alone.
     */
    public c01 blurAnimation;
    /**
     * Blur value from the last draw; if the same value comes again, the paint's mask filter is
     * left as it is.
     */
    public float lastBlurRadius;
    public final Path path = new Path();
    public final h47 paint = new h47(1, 0);
    /**
     * bj9 items collected by mergeLists; getBounds and draw rebuild path from them on each call.
     */
    public final ArrayList contents = new ArrayList();

    public FillContent(op7 drawable, d01 layer, rlb fill) {
        this.layer = layer;
        String str = fill.c;
        yp colorValue = fill.d;
        yp opacityValue = fill.e;
        this.name = str;
        this.hidden = fill.f;
        this.drawable = drawable;
        // The layer's blur keyframes are subscribed and registered with the layer before the color
        // ones.
        if (layer.l() != null) {
            this.blurAnimation = ((zp) layer.l().Y).j();
            c01 blur = this.blurAnimation;
            blur.a(this);
            layer.f(blur);
        }
        if (colorValue != null) {
            // The fill type is applied only when a color is present; otherwise path keeps its
            // default fill type.
            this.path.setFillType(fill.b);
            c01 colorKeyframes = colorValue.j();
            this.colorAnimation = (w73) colorKeyframes;
            colorKeyframes.a(this);
            layer.f(colorKeyframes);
            c01 opacityKeyframes = opacityValue.j();
            this.opacityAnimation = (w73) opacityKeyframes;
            opacityKeyframes.a(this);
            layer.f(opacityKeyframes);
            return;
        }
        this.colorAnimation = null;
        this.opacityAnimation = null;
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void mergeLists(List list, List list2) {
        for (int i = 0; i < list2.size(); i++) {
            NamedItemMerger item = (NamedItemMerger) list2.get(i);
            if (item instanceof bj9) {
                this.contents.add((bj9) item);
            }
        }
    }

    @Override
    public final void addValueCallback(to5 callback, Object obj) {
        PointF pointF = LayoutDefaults.ZERO_POINT;
        // Keys are matched by reference, and Integer.valueOf returns cached instances for small
        // values, so a boxed 1 selects the color animation and a boxed 4 the opacity animation.
        if (obj == Integer.valueOf(1)) {
            this.colorAnimation.j(callback);
        } else if (obj == Integer.valueOf(4)) {
            this.opacityAnimation.j(callback);
        } else {
            ColorFilter colorFilterKey = LayoutDefaults.TRANSPARENT_FILTER;
            d01 layer = this.layer;
            // A new color-filter callback replaces the old animation, which is first removed from
            // the layer with o.
            if (obj == colorFilterKey) {
                ConstantKeyframeAnimation constantKeyframeAnimation = this.colorFilterAnimation;
                if (constantKeyframeAnimation != null) {
                    layer.o(constantKeyframeAnimation);
                }
                this.colorFilterAnimation = new ConstantKeyframeAnimation(callback, null);
                this.colorFilterAnimation.a(this);
                layer.f(this.colorFilterAnimation);
                return;
            }
            // For the blur key, an existing blur animation only gets the callback; otherwise a
            // constant animation is created, subscribed and added to the layer. Any other key is
            // ignored.
            if (obj == LayoutDefaults.TEXT_SIZE_LARGE) {
                c01 blur = this.blurAnimation;
                if (blur != null) {
                    blur.j(callback);
                    return;
                }
                this.blurAnimation = new ConstantKeyframeAnimation(callback, null);
                this.blurAnimation.a(this);
                layer.f(this.blurAnimation);
            }
        }
    }

    @Override
    public final void resolveKeyPath(x27 keyPath, int i, ArrayList arrayList, x27 currentKeyPath) {
        f88.g(keyPath, i, arrayList, currentKeyPath, this);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            this.path.addPath(((bj9) this.contents.get(i)).g(), matrix);
        }
        this.path.computeBounds(rectF, false);
        // Bounds grow by 1 on every side; for example, (0, 0, 10, 10) becomes (-1, -1, 11, 11).
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, ShadowStyle shadowStyle) {
        // A hidden fill draws nothing and leaves the paint untouched.
        if (this.hidden) {
            return;
        }
        w73 colorAnim = this.colorAnimation;
        int color = colorAnim.l(colorAnim.c.k(), colorAnim.c());
        // Opacity is a percentage; for example, 50 becomes 0.5.
        float opacity = ((Integer) this.opacityAnimation.e()).intValue() / 100.0f;
        // The alpha passed in is scaled by opacity, passed through f88.c and shifted into the top
        // byte; for example, 200 at 0.5 gives 100 before f88.c.
        int alpha = f88.c((int) (i * opacity)) << 24;
        // For example, 0xFF336699 keeps 0x336699, so the animated color's own alpha is dropped.
        int rgb = color & 16777215;
        h47 paint = this.paint;
        paint.setColor(alpha | rgb);
        ConstantKeyframeAnimation constantKeyframeAnimation = this.colorFilterAnimation;
        if (constantKeyframeAnimation != null) {
            paint.setColorFilter((ColorFilter) constantKeyframeAnimation.e());
        }
        c01 blur = this.blurAnimation;
        if (blur != null) {
            float floatValue = ((Float) blur.e()).floatValue();
            // A blur of 0 removes any mask filter.
            if (floatValue == 0.0f) {
                paint.setMaskFilter(null);
            } else if (floatValue != this.lastBlurRadius) {
                // The layer caches the last blur filter together with its radius.
                d01 layer = this.layer;
                BlurMaskFilter blurMaskFilter;
                if (layer.A == floatValue) {
                    blurMaskFilter = layer.B;
                } else {
                    // The filter radius is half the animated value; for example, 8 gives a radius
                    // of 4, and the layer stores the raw 8 as its key.
                    blurMaskFilter = new BlurMaskFilter(floatValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.B = blurMaskFilter;
                    layer.A = floatValue;
                }
                paint.setMaskFilter(blurMaskFilter);
            }
            // Recorded even when 0, so a later nonzero value fetches or builds a filter again.
            this.lastBlurRadius = floatValue;
        }
        if (shadowStyle != null) {
            // Shadow alpha uses only opacity, not the alpha passed in; for example, 0.5 gives 127.
            shadowStyle.applyTo((int) (opacity * 255.0f), paint);
        } else {
            paint.clearShadowLayer();
        }
        // The same path object serves getBounds and draw, so each rebuilds it from contents.
        this.path.reset();
        for (int i3 = 0; i3 < this.contents.size(); i3++) {
            this.path.addPath(((bj9) this.contents.get(i3)).g(), matrix);
        }
        canvas.drawPath(this.path, paint);
    }
}
