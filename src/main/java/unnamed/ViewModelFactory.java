package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * Shared singleton resolver; both provider lookups go through TypeUtils and ignore the context.
 */
public final class ViewModelFactory implements TypeResolver {

    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final TypeProvider getProvider(Class type) {
        return TypeUtils.getProvider(type);
    }

    @Override
    public final TypeProvider createProvider(Class type, FactoryContext context) {
        // The context is not used; this is identical to getProvider.
        return getProvider(type);
    }

    @Override
    public final TypeProvider createFactory(ClassReference classReference, FactoryContext context) {
        // Passes this resolver so the created factory resolves types through it.
        return ReflectionUtils.createFactory(this, classReference, context);
    }
}
