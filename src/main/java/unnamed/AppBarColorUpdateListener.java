/*
 * Animator update listener that recolours an app bar frame by frame. Each frame it blends the
 * layout's I0 colour with the default colour of startColor by the animated fraction. The blended
 * colour becomes the holder's fill, and it also tints J0 when K0 matches targetColor. The D0 list
 * and the E0 collection are then checked, and the listener returns normally when each holds no
 * entries.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    /**
     * Only its default colour is used, as one end of the blend.
     */
    public final ColorStateList startColor;
    public final ColorStateHolder colorStateHolder;
    /**
     * Compared with the layout's K0 to decide whether J0 is tinted too.
     */
    public final Integer targetColor;

    public AppBarColorUpdateListener(AppBarLayout appBarLayout, ColorStateList colorStateList, ColorStateHolder colorStateHolder, Integer targetColor) {
        this.appBarLayout = appBarLayout;
        this.startColor = colorStateList;
        this.colorStateHolder = colorStateHolder;
        this.targetColor = targetColor;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = AppBarLayout.N0;
        AppBarLayout appBarLayout = this.appBarLayout;
        AbstractCollection abstractCollection = appBarLayout.E0;
        ArrayList arrayList = appBarLayout.D0;
        // The animator must produce Float values; any other value type fails this cast.
        float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
        int i2 = appBarLayout.I0;
        // The fraction weighs between I0 and the start colour, so the fill moves between them as
        // the animation runs.
        int iBlendColorWithAlpha = DeleteResultHelper.blendColorWithAlpha(floatValue, i2, this.startColor.getDefaultColor());
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(iBlendColorWithAlpha);
        ColorStateHolder colorStateHolder = this.colorStateHolder;
        // The fill is set on every frame before the tint check, so it updates even when J0 is
        // absent.
        colorStateHolder.setFillColor(colorStateListValueOf);
        // J0 is tinted only when it exists and K0 is non-null and equal to targetColor; a null K0
        // skips the tint.
        if (appBarLayout.J0 != null) {
            Integer nullableColor = appBarLayout.K0;
            if (nullableColor != null && nullableColor.equals(this.targetColor)) {
                appBarLayout.J0.setTint(iBlendColorWithAlpha);
            }
        }
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object listener = arrayList.get(index);
                index++;
                if (listener == null) {
                    if (colorStateHolder.state.fillColor != null) {
                        throw null;
                    }
                    continue;
                }
                Assertions.fail();
                return;
            }
        }
        // An empty E0 ends the update normally.
        if (abstractCollection.isEmpty()) {
            return;
        }
        Iterator it2 = abstractCollection.iterator();
        if (!it2.hasNext()) {
            return;
        }
        throw CatalogItems.unexpectedElement(it2);
    }
}
