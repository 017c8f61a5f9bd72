package unnamed;

/**
 * Holds four edge values in the order they are given. Fields are not checked for null.
 */
public final class DbQuad {
    public final EdgeValue first;
    public final EdgeValue second;
    public final EdgeValue third;
    public final EdgeValue fourth;

    static {
        // Reads the shared default so its class is initialised with this one
        EdgeValue unused = EdgeValue.DEFAULT;
    }

    public DbQuad(EdgeValue first, EdgeValue second, EdgeValue third, EdgeValue fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
