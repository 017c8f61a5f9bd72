package unnamed;

/**
 * Routes of the children graph: its start, the children list, that the other screens go back to.
 */
public final class Routes {
    public static final String CHILDREN = "children/";
    public static final String ROOT = CHILDREN;
    public static final String root = CHILDREN;

    private Routes() {
    }
}
