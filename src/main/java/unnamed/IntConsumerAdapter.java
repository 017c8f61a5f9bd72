/*
 * Adapts an ie8 to a one-argument function: invoke unboxes the Number argument to an int, hands it
 * to the consumer's i method and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntConsumerAdapter
implements Function1 {
    public final int index;
    public final ie8 consumer;

    public IntConsumerAdapter(int index, ie8 consumer) {
        this.index = index;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object value) {
        int index = this.index;
        ie8 consumer = this.consumer;
        // Every case, including default, makes the same call, so the index does not change
        // behaviour and any value of it is accepted.
        switch (index) {
            default: {
                // A non-Number argument throws ClassCastException, and a null one throws
                // NullPointerException when it is unboxed.
                consumer.i(((Number) value).intValue());
                break;
            }
            case 6: {
                consumer.i(((Number) value).intValue());
                break;
            }
            case 5: {
                consumer.i(((Number) value).intValue());
                break;
            }
            case 4: {
                consumer.i(((Number) value).intValue());
                break;
            }
            case 3: {
                consumer.i(((Number) value).intValue());
                break;
            }
            case 2: {
                consumer.i(((Number) value).intValue());
                break;
            }
            case 1: {
                consumer.i(((Number) value).intValue());
                break;
            }
            case 0: {
                consumer.i(((Number) value).intValue());
            }
        }
        return null;
    }
}
