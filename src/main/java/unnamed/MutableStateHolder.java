package unnamed;

public final class MutableStateHolder extends BaseDao {
    public final ValueState secondaryState;
    public final ValueState valueState;

    /**
     * Both states start from the same initial value.
     */
    public MutableStateHolder(Object initialValue) {
        super(9);
        this.valueState = androidx.compose.runtime.e.e(initialValue);
        this.secondaryState = androidx.compose.runtime.e.e(initialValue);
    }

    @Override
    public final Object getValue() {
        return ((MutableStateImpl) this.valueState).getValue();
    }

    @Override
    public final void initialize(StateListener listener) {
    }

    @Override
    public final void release() {
    }

    /**
     * Only valueState changes here, so getSecondaryValue keeps returning the initial value.
     */
    @Override
    public final void setValue(Object value) {
        ((MutableStateImpl) this.valueState).setValue(value);
    }

    @Override
    public final Object getSecondaryValue() {
        return ((MutableStateImpl) this.secondaryState).getValue();
    }
}
