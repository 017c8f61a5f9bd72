/*
 * Supplies a scroll state value as a float: the current value for kind 0 and the maximum value for
 * any other kind.
 */
package unnamed;

public final class FloatValueSupplier implements ValueSource {
    public final int kind;
    public final ScrollOwner owner;

    public FloatValueSupplier(ScrollOwner scrollOwner, int i) {
        kind = i;
        owner = scrollOwner;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ScrollOwner owner = this.owner;
        int value;
        switch (kind) {
            case 0:
                value = owner.scrollState.getValue();
                break;
            default:
                value = owner.scrollState.maxValueState.getIntValue();
                break;
        }
        // Both values are read as ints and widened, so the result is always a whole number, such
        // as 120.0 for 120.
        return (float) value;
    }
}
