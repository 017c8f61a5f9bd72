package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * The parent welcome's OwnerStore, got like lifecycle-viewmodel-compose's viewModel() does: from
 * the owner's ViewModelStore, under a key of the call site's composite key hash, made by the
 * owner's factory with its creation extras and the default arguments.
 */
public final class OwnerStores {
    private OwnerStores() {
    }

    public static OwnerStore remember(long keyHash, ViewModelStoreOwner owner, Bundle defaultArgs, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        MutableCreationExtras withArgs = new MutableCreationExtras(extras);
        withArgs.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, defaultArgs);
        ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), factory, withArgs);
        return provider.get("unnamed.OwnerStore:" + Long.toString(keyHash, 36), OwnerStore.class);
    }
}
