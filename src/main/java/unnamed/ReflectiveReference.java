package unnamed;

/**
 * A function reference as R8 keeps it for a constructor or method reference (Kotlin's
 * FunctionReferenceImpl, here the project's FunctionReference): the arity, the owner class, the
 * name and JVM signature of the referenced member, and the flags. MessagesDatabaseProvider
 * (::MessagesDatabase_Impl) names the base class so.
 */
public class ReflectiveReference extends FunctionReference {
    public ReflectiveReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
