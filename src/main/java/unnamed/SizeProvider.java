package unnamed;

/**
 * Reports whether something is visible and its width and height as floats.
 */
public interface SizeProvider {
   boolean isVisible();

   float getWidth();

   float getHeight();
}
