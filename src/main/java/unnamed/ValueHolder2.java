/*
 * Pairs a fixed value with the source state read from a SourceHolder once, at construction.
 */
package unnamed;

public final class ValueHolder2 implements ValueSource {
    public final Object value;
    public SourceState state;

    public ValueHolder2(Object value, SourceHolder holder) {
        this.value = value;
        this.state = holder.sourceState;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final SourceState getSource() {
        return this.state;
    }
}
