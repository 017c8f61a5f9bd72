package unnamed;

/**
 * The debug assertions the code keeps at places it never expects to reach (a message part of a
 * kind MessageHelper doesn't know): a Java assertion, which fails only where assertions are on.
 */
public final class DebugChecks {
    private DebugChecks() {
    }

    public static void assertNotReachable() {
        assert false : "unreachable";
    }
}
