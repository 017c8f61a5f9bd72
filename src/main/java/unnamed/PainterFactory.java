package unnamed;

/** Row and Column measure policies under another name the compiled layouts use: StyleCache's. */
public final class PainterFactory extends StyleCache {
    private PainterFactory() {
    }
}
