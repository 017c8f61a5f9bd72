package unnamed;

/**
 * A reference to a named function or constructor: Kotlin's
 * {@link kotlin.jvm.internal.FunctionReferenceImpl} under another name the files use.
 */
public class FunctionHandle extends FunctionReference {
    public FunctionHandle(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A reference bound to a receiver. */
    public FunctionHandle(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
