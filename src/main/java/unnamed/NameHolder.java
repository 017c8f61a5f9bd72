package unnamed;

/**
 * Holds one name.
 */
public final class NameHolder extends DataItem {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
