/*
 * Base for items compared during diffing; count defaults to getSize.
 */
package unnamed;

public abstract class DiffItem {
    public int count() {
        return getSize();
    }

    public abstract Object getValue();

    public abstract int getSize();

    public abstract boolean isSameContent(DiffItem other);
}
