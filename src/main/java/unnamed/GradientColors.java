package unnamed;

/** The three colour stops (ARGB ints, top to bottom) of the member card's background gradient. */
public final class GradientColors {
    public final int start;
    public final int middle;
    public final int end;

    public GradientColors(int start, int middle, int end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
    }
}
