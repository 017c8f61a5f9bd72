/*
 * Value object pairing a back-press callback with its owner; equality, hashing and toString all
 * use exactly these two fields.
 */
package unnamed;

public final class OnBackPressedRegistration extends AbstractMarker2 {


    public final BackPressedCallback callback;

    public final Owner owner;


    public OnBackPressedRegistration(Owner owner, BackPressedCallback onBackPressedCallback) {

        super();

        this.callback = onBackPressedCallback;
        this.owner = owner;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnBackPressedRegistration)) {
            return false;
        }

        final OnBackPressedRegistration other = (OnBackPressedRegistration) o;

        // Two registrations are equal when Objects3.areEqual holds for both their callbacks and
        // their owners.
        if (!Objects3.areEqual(this.callback, other.callback)) {
            return false;
        }
        if (!Objects3.areEqual(this.owner, other.owner)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null owner counts as 0, so the hash is then 31 times the callback's hash; the callback
        // is hashed directly.
        int result = callback.hashCode();
        result = 31 * result + (this.owner != null ? this.owner.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints under the name OnBackPressedCallbackInfo rather than the class name.
        return "OnBackPressedCallbackInfo(callback=" + callback + ", owner=" + owner + ')';
    }
}
