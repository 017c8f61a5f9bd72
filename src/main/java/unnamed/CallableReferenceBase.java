package unnamed;

public abstract class CallableReferenceBase extends FunctionReferenceBase {

    /**
     * Passes all arguments unchanged to FunctionReferenceBase.
     */
    public CallableReferenceBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

}
