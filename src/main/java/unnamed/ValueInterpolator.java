package unnamed;

/**
 * A contract for an interpolation curve with a duration and a looping flag.
 */
public interface ValueInterpolator {
   float getDuration();

   float getInterpolation(float input);

   boolean isLooping();
}
