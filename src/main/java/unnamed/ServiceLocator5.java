/*
 * Lookup contract that fetches services by class or by qualified key, as a single instance, a set,
 * a provider or an observable wrapper.
 */
package unnamed;

import java.util.Set;
import com.google.firebase.inject.Provider;

public interface ServiceLocator5 {
    Object getService(Class type);

    Set getServices(QualifiedKey key);

    Provider getLazy(Class type);

    SafeLazy2 getObservable(QualifiedKey key);

    Provider getProvider(QualifiedKey key);

    Object getInstance(QualifiedKey key);
}
