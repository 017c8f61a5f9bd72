/*
 * Holds a required Joiner and CameraCharacteristicsHolder; the constructor throws
 * NullPointerException if either is null.
 */
package unnamed;

import java.util.Objects;

public final class DependencyPair {
    public final Joiner primary;
    public final CameraCharacteristicsHolder secondary;

    public DependencyPair(Joiner joiner, CameraCharacteristicsHolder secondary) {
        Objects.requireNonNull(joiner);
        this.primary = joiner;
        Objects.requireNonNull(secondary);
        this.secondary = secondary;
    }
}
