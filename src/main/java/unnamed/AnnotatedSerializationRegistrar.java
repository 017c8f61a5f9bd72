/*
 * Registers, once when the class loads, a table-info set built from nested wrappings of Annotated,
 * and exposes the single instance as a ModuleInitializer.
 */
package unnamed;

public final class AnnotatedSerializationRegistrar implements ModuleInitializer {
	public static final AnnotatedSerializationRegistrar INSTANCE = new AnnotatedSerializationRegistrar();

	static {
		Class<Annotated> innerType = Annotated.class;
		Class<Annotated> middleType = Annotated.class;
		Class<Annotated> outerType = Annotated.class;
		// The innermost wrap holds AnnotationFactory(1) and gets index 2; each outer layer wraps
		// the previous one, taking indices 3 and then 4.
		TableInfoSetUtil.register(TableInfoSetUtil.wrap(Annotated.class, TableInfoSetUtil.withIndex(TableInfoSetUtil.wrap(outerType,
				TableInfoSetUtil.withIndex(TableInfoSetUtil.wrap(middleType, TableInfoSetUtil.withIndex(TableInfoSetUtil.wrap(innerType,
						new AnnotationFactory(1)), 2)), 3)), 4)));
	}

	@Override
	public final void encode(Object target, Object value)
	{
		ReflectionUtils.requireValue(target);
		throw null;
	}
}
