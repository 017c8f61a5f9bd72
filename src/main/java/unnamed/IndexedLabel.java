/*
 * Immutable pair of a string label and an integer index. The two constructors take the same values
 * in opposite order. getName and getPosition return the same fields as getLabel and getIndex.
 */
package unnamed;

public final class IndexedLabel {

    public final String label;

    public final int index;

    public IndexedLabel(int position, String name) {
        this.index = position;
        this.label = name;
    }

    public IndexedLabel(String name, int position) {
        this.label = name;
        this.index = position;
    }


    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return label;
    }

    public int getPosition() {
        return index;
    }
}
