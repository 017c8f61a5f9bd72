/*
 * Provides a singleton initializer whose static block registers a nested annotation factory with
 * the reflection registry once, when the class loads; its encode always throws.
 */
package unnamed;

public final class ErrorAcceptor implements ModuleInitializer {
	public static final ErrorAcceptor INSTANCE = new ErrorAcceptor();

	static {
		ReflectionRegistry.register(TableInfoSetUtil.typed(Annotated.class, TableInfoSetUtil.indexed(TableInfoSetUtil.typed(Annotated.class, TableInfoSetUtil.indexed(TableInfoSetUtil.typed(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		throw AnchorTypes.unexpected(obj);
	}
}
