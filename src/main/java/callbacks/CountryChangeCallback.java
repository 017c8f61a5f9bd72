package callbacks;

import com.garvivel.messenger.core.ui.PhoneNumberEditText;
import com.hbb20.CountryCodePicker;

import kotlin.jvm.functions.Function1;

/**
 * A country picker listener that hands each change on to a listener; the kind says what it hands
 * on. Kind 18: the name code of the country now selected in a PhoneNumberEditText's picker
 * (PhoneNumberEditText.setOnCountryChangeListener), read when the change happens.
 */
public final class CountryChangeCallback implements CountryCodePicker.OnCountryChangeListener {
    public final Function1 listener;
    public final int kind;
    public final Object target;

    public CountryChangeCallback(Function1 listener, int kind, Object target) {
        this.listener = listener;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCountrySelected() {
        switch (this.kind) {
            case 18:
                this.listener.invoke(((PhoneNumberEditText) this.target).getCountryCode());
                return;
            default:
                throw new IllegalStateException("CountryChangeCallback has no kind " + this.kind);
        }
    }
}
