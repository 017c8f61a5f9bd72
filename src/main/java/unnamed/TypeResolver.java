package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * Looks up or builds providers for a class or a class reference: AndroidX's ViewModelProvider.Factory
 * (create(Class), create(Class, CreationExtras), create(KClass, CreationExtras)) under the name the
 * factories implement.
 */
public interface TypeResolver extends ViewModelProvider.Factory {
}
