package unnamed;

/**
 * Gives the same float animation spec for every component of a vector.
 */
public final class UniformAnimations implements AnimationSpecSource {
    public final EasingSpec spec;

    public UniformAnimations(EasingSpec spec) {
        this.spec = spec;
    }

    @Override
    public EasingSpec get(int index) {
        return this.spec;
    }
}
