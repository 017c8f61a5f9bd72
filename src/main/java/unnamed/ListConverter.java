package unnamed;

/**
 * The shared empty ListFlow (no slots) that its callers hand out where a set has no elements; it is
 * only read.
 */
public final class ListConverter {
    public static final ListFlow EMPTY = new ListFlow(0);
    public static final ListFlow EMPTY_LIST = EMPTY;

    private ListConverter() {
    }
}
