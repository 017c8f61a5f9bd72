/*
 * Draws a quarter arc of radius scale × size, then a straight line to the point (radius, 0), since
 * sin 90° is 1 and sin 0° is 0.
 */
package unnamed;

public final class CirclePathMotion extends ImageLoaders {
    @Override
    public final void drawShape(PathBuilder path, float scale, float size) {
        float radius = scale * size;
        path.arcTo(radius, 180.0f, 90.0f);
        path.lineTo((float) (Math.sin(Math.toRadians(90.0d)) * radius), (float) (Math.sin(Math.toRadians(0.0d)) * radius));
    }
}
