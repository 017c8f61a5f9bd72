/*
 * Declares what a drawable render layer exposes. It has getters and setters for its transform
 * (pivot, rotation, scale, translation, camera distance), alpha, clipping, elevation and shadow,
 * compositing strategy, outline, size and position. Drawing goes through drawLayer or drawInto,
 * and release through discard. Implementations hold all the state.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {
    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * value.
     */
    MultiRoleNodeFactory defaultInspector = MultiRoleNodeFactory.KIND_3;

    float getCameraDistance();

    void drawLayer(final LayerDensity density, final LayerDirection direction, final GraphicsLayerRef layer, final MultiFunction block);

    float getPivotX();

    void setClip(final boolean clip);

    float getPivotY();

    void setCompositingStrategy(final int strategy);

    void setRotationX(final float rotationX);

    void setSize(final long size);

    Matrix getMatrix();

    void setRotationY(final float rotationY);

    float getRotationX();

    float getRotationY();

    void setTranslationX(final float translationX);

    int getCompositingStrategyValue();

    float getAlpha();

    void setAlpha(final float alpha);

    float getScaleX();

    void setScaleX(final float scaleX);

    void setScaleY(final float scaleY);

    void setRotationZ(final float rotationZ);

    void setOutline(final Outline outline, final long size);

    void setSpotShadowColor(final int color);

    void discard();

    /**
     * Takes left, then size as a packed long, then top, unlike setPosition's four ints.
     */
    void updateBounds(final int left, final long size, final int top);

    void drawInto(final DrawTarget target);

    int getLayerId();

    ColorFilter getGraphicsDensity();

    void setTranslationY(final float translationY);

    float getTranslationX();

    boolean isClip();

    float getTranslationZ();

    void setPivotOffset(final long offset);

    long getSizeValue();

    void setElevation(final float elevation);

    void setDensity(final ColorFilter density);

    void setPosition(final int left, final int top, final int right, final int bottom);

    float getElevation();

    long getPivotOffset();

    void setTopLeft(final long topLeft);

    void setShadowElevation(final float shadowElevation);
}
