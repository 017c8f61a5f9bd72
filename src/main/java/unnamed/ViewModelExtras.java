package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The creation extras a composable's viewModel() call uses by default: the owner's default extras
 * when it has a default factory, else empty extras (as lifecycle-viewmodel-compose does).
 */
public final class ViewModelExtras {
    private ViewModelExtras() {
    }

    public static CreationExtras getDefaultViewModelCreationExtras(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
