/*
 * Holds a string label on top of BaseTag, fixed at construction.
 */
package unnamed;

public final class NamedTag extends BaseTag {
    public final String label;

    public NamedTag(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
