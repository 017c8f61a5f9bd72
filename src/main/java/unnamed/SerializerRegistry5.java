/*
 * When the class loads, registers an AnnotationFactory built with argument 1 under the Annotated
 * class; INSTANCE is one shared object.
 */
package unnamed;

public final class SerializerRegistry5 implements ModuleInitializer {
	public static final SerializerRegistry5 INSTANCE = new SerializerRegistry5();

	static {
		ReflectionRegistry.register(
			ReflectionUtils.pairOf(
				Annotated.class,
				new AnnotationFactory(
					1
				)
			)
		);
	}
	
	@Override
	public final void encode(Object registry, Object second) {
		ReflectionUtils.throwIfNotNull(registry);
		throw null;
	}
}
