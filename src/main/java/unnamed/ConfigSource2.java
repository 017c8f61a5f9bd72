/*
 * Read-only frame description: width, height, orientation, flip flag and format code.
 */
package unnamed;

public interface ConfigSource2 {
    int getWidth();
    int getHeight();
    int getOrientation();
    boolean isFlipped();
    int getFormat();
}
