package unnamed;

import com.squareup.moshi.Json;

import java.util.AbstractList;

/**
 * The status of a store order, with the text the web services send and the OrderWithFlags table
 * stores. A newly placed order is Created until the store settles it.
 */
public enum OrderStatus {
    @Json(name = "created") Created("created"),
    @Json(name = "completed") Completed("completed"),
    @Json(name = "cancelled") Cancelled("cancelled");

    /** The constants in declaration order, as the ApiOrderStatus serializer reads them. */
    public static final SizedTypedList DEFAULT_STATUS = new Entries();

    public final String value;

    OrderStatus(String value) {
        this.value = value;
    }

    private static final class Entries extends AbstractList implements SizedTypedList {
        private final OrderStatus[] values = values();

        @Override
        public Object get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
