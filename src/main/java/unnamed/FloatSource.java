package unnamed;

/**
 * Gives one float value on request.
 */
public interface FloatSource {
    float getFloatValue();
}
