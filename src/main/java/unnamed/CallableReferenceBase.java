/*
 * Abstract FunctionReferenceBase subclass that passes all five constructor arguments through
 * unchanged.
 */
package unnamed;

public abstract class CallableReferenceBase extends FunctionReferenceBase {

    public CallableReferenceBase(int arity, Class cls, String str, String str2, int i) {
        super(arity, cls, str, str2, i);
    }

}
