package unnamed;

/**
 * The float animation spec of each component of an animated vector, by component index.
 */
public interface AnimationSpecSource {
    EasingSpec get(int index);
}
