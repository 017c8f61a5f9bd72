/*
 * Declares one shared named constant pairing the ApiOrderStatus name with the default OrderStatus
 * and no enum value.
 */
package unnamed;

public final class ApiOrderStatus extends ApiGenderBase {

    public static final ApiOrderStatus API_ORDER_STATUS = new ApiOrderStatus(
            "ApiOrderStatus", OrderStatus.DEFAULT_STATUS, null);

    public ApiOrderStatus(String name, SizedTypedList type, Enum<?> value) {
        super(name, type, value);
    }
}
