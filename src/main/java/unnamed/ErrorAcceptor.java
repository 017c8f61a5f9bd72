package unnamed;

/**
 * Registers its reflection entry on class load; accept must never be reached and throws for any
 * input.
 */
public final class ErrorAcceptor implements ModuleInitializer {
	public static final ErrorAcceptor INSTANCE = new ErrorAcceptor();

	static {
		ReflectionRegistry.register(TableInfoSetUtil.typed(AnnotatedEntry.class, TableInfoSetUtil.indexed(TableInfoSetUtil.typed(AnnotatedEntry.class, TableInfoSetUtil.indexed(TableInfoSetUtil.typed(AnnotatedEntry.class, new EntryMarker(1)), 2)), 3)));
	}

	@Override
	public final void accept(Object obj, Object obj2) {
		throw AnchorTypes.unexpected(obj);
	}
}
