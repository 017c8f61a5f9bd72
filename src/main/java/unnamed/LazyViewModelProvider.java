/*
 * Lazily creates one value through a ViewModel store and caches it. The first getValue builds a
 * provider from the owner's store, a ViewModelFactory and creation extras, then fetches
 * ViewModelEntry under its default key. Later calls return the cached result.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

public final class LazyViewModelProvider implements LazyValue {
  public final ViewModelStoreOwner owner;
  public final ViewModelStoreOwner factoryOwner;
  /**
   * Volatile, so a value published inside the lock is seen by the unlocked fast-path read in
   * getValue.
   */
  public volatile CachedValue cachedValue;
  public final Object lock = new Object();

  @Override
  public final Object getValue() {
    CachedValue object;
    CachedValue current = this.cachedValue;
    // Double-checked locking. The first read skips the lock once a value exists. The second read,
    // inside the lock, stops two threads from both building one.
    if (current != null) {
      object = current;
    } else {
      Object monitor = this.lock;
      synchronized (monitor) {
        object = this.cachedValue;
        if (object == null) {
          ViewModelStoreOwner storeOwner = this.owner;
          ViewModelStoreOwner factorySource = this.factoryOwner;
          ViewModelFactory factory = new ViewModelFactory(0, factorySource);
          storeOwner.getClass();
          ViewModelStore store = storeOwner.getViewModelStore();
          CreationExtras extras = AndroidReflection.g(storeOwner);
          extras.getClass();
          CatalogResult viewModelProvider = new CatalogResult(store, factory, extras);
          Qualifier cacheKey = KotlinReflection.createKClass(ViewModelEntry.class);
          String s = cacheKey.getQualifiedName();
          // getQualifiedName is null for local and anonymous classes, which cannot form the key,
          // so they are rejected.
          if (s == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
          }
          // The key is the fixed prefix followed by the class's qualified name. Field b of the
          // returned ViewModelEntry is what gets cached.
          object = ((ViewModelEntry) viewModelProvider.C(cacheKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(s))).b;
          // Assigned last, so if any step above throws, cachedValue stays null and the next call
          // tries again.
          this.cachedValue = object;
        }
      }
    }
    return object;
  }

  public LazyViewModelProvider(ViewModelStoreOwner componentActivity) {
    // Both owners start as the same object: one supplies the store and extras, the other is handed
    // to the factory.
    this.owner = componentActivity;
    this.factoryOwner = componentActivity;
  }
}
