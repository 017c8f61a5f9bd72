package helpers;

import unnamed.Lazies;

/**
 * Kotlin's {@code lazy} builders (unnamed.Lazies) under the name the contacts screens use for the
 * lazy view model owner.
 */
public final class ViewModelOwners extends Lazies {
    private ViewModelOwners() {
    }
}
