/*
 * Provides protobuf message info for classes when kind is 0, the kind used by DEFAULT_INSTANCE. In
 * that mode a class is supported only if it is assignable to com.google.protobuf.b. Lookup calls
 * b.k on the class and j(3) on the result, casting that to ProtoMessageInfo. Any other kind
 * reports no support and throws if asked for a service.
 */
package unnamed;

public final class ProtoMessageInfoFactory implements ServiceLocator {
    public static final ProtoMessageInfoFactory DEFAULT_INSTANCE = new ProtoMessageInfoFactory(0);
    public final int kind;

    public ProtoMessageInfoFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.ServiceLocator
    public final boolean hasService(Class type) {
        switch (this.kind) {
            case 0:
                return com.google.protobuf.b.class.isAssignableFrom(type);
            default:
                return false;
        }
    }

    @Override // unnamed.ServiceLocator
    public final ProtoMessageInfo getService(Class cls) {
        switch (this.kind) {
            case 0:
                ProtoMessageInfo messageInfo = null;
                if (com.google.protobuf.b.class.isAssignableFrom(cls)) {
                    try {
                        // Any exception from this lookup is logged and turned into a null result,
                        // not rethrown.
                        return (ProtoMessageInfo) com.google.protobuf.b.k(cls.asSubclass(com.google.protobuf.b.class)).j(3);
                    } catch (Exception e) {
                        Unreachable.log("Unable to get message info for " + cls.getName(), e);
                        return messageInfo;
                    }
                }
                // For an unsupported class an illegal-argument error is raised; the null return is
                // reached only if that helper returns.
                ThrowHelper.throwIllegalArgument("Unsupported message type: " + cls.getName());
                return messageInfo;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
