package phoneinput;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;

import com.garvivel.messenger.core.ui.PhoneNumberEditText;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The text watcher of a PhoneNumberEditText (set up by PhoneNumberTextLayout with the field's
 * country picker): formats the text as a number of the picker's country and tells the listeners
 * about each new number (the field's ValidPhoneNumber, or null) and each new country (its name
 * code). While suppressCallbacks is set, as when the field moves its own picker, the text is still
 * formatted but no listener hears of it.
 */
public final class PhoneNumberWatcher implements TextWatcher {
    public final PhoneNumberEditText field;
    public final CountryCodePicker countryPicker;
    public final List<Function1<Object, Unit>> phoneNumberListeners = new ArrayList<>();
    public final List<Function1<Object, Unit>> countryListeners = new ArrayList<>();
    public boolean suppressCallbacks;
    /** Formats for the picker's current country; replaced when the country changes. */
    private TextWatcher formattingWatcher;
    /** Set while the listeners run, so the edits they cause are formatted but not reported again. */
    private boolean notifying;

    public PhoneNumberWatcher(PhoneNumberEditText field, CountryCodePicker countryPicker) {
        this.field = field;
        this.countryPicker = countryPicker;
        this.formattingWatcher = new PhoneNumberFormattingTextWatcher(countryPicker.getSelectedCountryNameCode());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.formattingWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.formattingWatcher.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.suppressCallbacks || this.notifying) {
            this.formattingWatcher.afterTextChanged(s);
            return;
        }
        this.notifying = true;
        try {
            this.formattingWatcher.afterTextChanged(s);
            // Reading the number may move the picker to the number's country; that change is
            // reported to the country listeners on its own.
            ValidPhoneNumber number = this.field.getValidPhoneNumber();
            for (Function1<Object, Unit> listener : new ArrayList<>(this.phoneNumberListeners)) {
                listener.invoke(number);
            }
        } finally {
            this.notifying = false;
        }
    }

    /** The picker's country changed: formats for the new country and, unless suppressed, reports it. */
    public void onCountryChanged() {
        String countryCode = this.countryPicker.getSelectedCountryNameCode();
        this.formattingWatcher = new PhoneNumberFormattingTextWatcher(countryCode);
        if (this.suppressCallbacks) {
            return;
        }
        for (Function1<Object, Unit> listener : new ArrayList<>(this.countryListeners)) {
            listener.invoke(countryCode);
        }
    }
}
