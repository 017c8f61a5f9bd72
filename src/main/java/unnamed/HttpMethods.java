/*
 * Three shared ConstantValue2 constants: one for GET, one for POST and one built with a null name.
 */
package unnamed;

public abstract class HttpMethods {
    public static final ConstantValue2 getMethod = new ConstantValue2("GET");
    public static final ConstantValue2 postMethod = new ConstantValue2(HttpMethodNames.POST);
    public static final ConstantValue2 noMethod = new ConstantValue2(null);
}
