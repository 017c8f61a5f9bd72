package unnamed;

/**
 * A failure identified only by its name.
 */
public final class NamedFailure extends BaseFailure {
    public final String name;

    public NamedFailure(String name) {
        this.name = name;
    }
}
