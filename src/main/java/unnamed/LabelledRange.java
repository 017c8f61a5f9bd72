/*
 * Carries a label, a type, and start and end offsets.
 */
package unnamed;

public final class LabelledRange {

    public final String label;
    public final int type;
    public final int start;
    public final int end;

    /**
     * The three-argument form sets end to -1, marking a range that has only a start.
     */
    public LabelledRange(int type, int offset, String str) {
        this.label = str;
        this.type = type;
        this.start = offset;
        this.end = -1;
    }

    public LabelledRange(int type, int start, int end, String label) {
        this.label = label;
        this.type = type;
        this.start = start;
        this.end = end;
    }
}
