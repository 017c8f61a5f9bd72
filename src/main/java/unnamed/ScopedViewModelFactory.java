/*
 * Concrete ScopedViewModel subclass that adds no behavior and passes the view binding and
 * lifecycle straight to its parent.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

public class ScopedViewModelFactory extends ScopedViewModel {
    public ScopedViewModelFactory(ViewBinding binding, Lifecycle lifecycleRegistry) {
        super(binding, lifecycleRegistry);
    }
}
