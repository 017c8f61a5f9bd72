/*
 * Abstract, index-addressed store of floats; subclasses supply copying, clearing, reading, sizing
 * and writing.
 */
package unnamed;

public abstract class FloatVector {
    public abstract FloatVector copy();

    public abstract void clear();

    public abstract float get(int i);

    public abstract int size();

    public abstract void set(int i, float f);
}
