package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * Looks up or builds providers for a class or a class reference.
 */
public interface TypeResolver {

    TypeProvider getProvider(Class cls);

    TypeProvider createProvider(Class cls, ProviderParams providerParams);

    TypeProvider createFactory(ClassReference classReference, ProviderParams providerParams);
}
