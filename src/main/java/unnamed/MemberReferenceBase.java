package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a function or constructor (a database's constructor, for its factory): Kotlin's
 * {@link FunctionReferenceImpl} under the name the files use.
 */
public abstract class MemberReferenceBase extends FunctionReferenceImpl {
    public MemberReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
