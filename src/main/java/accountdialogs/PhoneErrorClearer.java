package accountdialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import accountbindings.DialogPhoneBinding;
import phoneinput.PhoneNumberWatcher;

/**
 * MyPhoneNumberDialog's phone number listener added with a refused number's error (kind 0: a
 * number that can't be read, kind 1: a valid number of a country the app does not serve): at the
 * next change of the number, the error on the field's layout is cleared and the listener takes
 * itself off the field (each refused submit adds a new one). Both kinds clear the same error;
 * the kind tells which one was shown.
 */
public final class PhoneErrorClearer implements Function1<Object, Unit> {
    public final DialogPhoneBinding binding;
    public final int kind;

    public PhoneErrorClearer(DialogPhoneBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object phoneNumber) {
        this.binding.phoneLayout.setError(null);
        PhoneNumberWatcher watcher = this.binding.phoneField.watcher;
        if (watcher != null) {
            watcher.phoneNumberListeners.remove(this);
        }
        return Unit.INSTANCE;
    }
}
