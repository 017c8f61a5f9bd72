/*
 * Single-method interface turning a MediaSample and a timestamp into a long result.
 */
package unnamed;

public interface TimeMapper {
    long map(MediaSample sample, long timestamp);
}
