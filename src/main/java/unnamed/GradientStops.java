package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;

import java.util.Arrays;

/**
 * A gradient as color stops: positions (0..1, ascending) and the color at each position.
 */
public final class GradientStops {
    public final float[] positions;
    public final int[] colors;

    public GradientStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * The same gradient sampled at other positions, so two gradients can share one set of stops.
     */
    public final GradientStops withPositions(float[] newPositions) {
        int[] newColors = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; i++) {
            newColors[i] = colorAt(newPositions[i]);
        }
        return new GradientStops(newPositions, newColors);
    }

    /**
     * The color at a position: a stop's own color, the first or last color outside the stops, or
     * a gamma-correct blend of the two stops around it.
     */
    public final int colorAt(float position) {
        int index = Arrays.binarySearch(this.positions, position);
        if (index >= 0) {
            return this.colors[index];
        }
        int insertAt = -(index + 1);
        if (insertAt == 0) {
            return this.colors[0];
        }
        if (insertAt >= this.colors.length) {
            return this.colors[this.colors.length - 1];
        }
        float before = this.positions[insertAt - 1];
        float after = this.positions[insertAt];
        float fraction = (position - before) / (after - before);
        return GammaEvaluator.evaluate(fraction, this.colors[insertAt - 1], this.colors[insertAt]);
    }
}
