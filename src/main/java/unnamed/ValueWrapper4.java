/*
 * SlotValue holding a fixed object that resolve returns unchanged; the int goes to the superclass
 * constructor.
 */
package unnamed;

public final class ValueWrapper4 extends SlotValue {
    public final Object value;

    public ValueWrapper4(int i, Object obj) {
        super(i);
        this.value = obj;
    }

    @Override // unnamed.SlotValue
    public final Object resolve() {
        return this.value;
    }
}
