package unnamed;

/**
 * Pairs a name with the suspend action it labels.
 */
public final class NamedValue2 {
    public final String name;
    public final SuspendAction6 value;

    public NamedValue2(String str, SuspendAction6 suspendAction6) {
        this.name = str;
        this.value = suspendAction6;
    }
}
