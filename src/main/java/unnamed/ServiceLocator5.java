package unnamed;

import java.util.Set;

/**
 * Lookups come either by raw class or by qualified key. getServices returns every match for a key.
 */
public interface ServiceLocator5 {
    Object getService(Class type);

    Set getServices(QualifiedKey key);

    Provider3 getLazy(Class type);

    SafeLazy2 getObservable(QualifiedKey key);

    Provider3 getProvider(QualifiedKey key);

    Object getInstance(QualifiedKey key);
}
