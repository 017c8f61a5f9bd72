package unnamed;

public final class ErrorHandler implements ModuleInitializer {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    /** Kotlin's lateinit check: the named property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    @Override // unnamed.ModuleInitializer
    public final void apply(Object obj, Object obj2) {
        // Always throws, so any call to apply reports its first argument as unexpected.
        throw AnchorTypes.unexpectedValue(obj);
    }

    static {
        // The registration runs once, when the class is initialized.
        ReflectionRegistry.register(TableInfoSetUtil.pairOf(RegisteredRecord.class, new Factory(1)));
    }
}
