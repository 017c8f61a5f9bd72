package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** A key of the extras a view model is created with: lifecycle's CreationExtras.Key. */
public interface ExtrasKey extends CreationExtras.Key {
}
