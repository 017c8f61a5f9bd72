/*
 * A phone-number text field tied to a country code picker and a PhoneNumberWatcher. The
 * constructor does not set either one, and each method that touches them throws
 * UninitializedPropertyAccessException until both are assigned. Typed text is parsed against the
 * picker's selected region through the shared PhoneNumbers helper. trySetCountryCode moves the
 * picker to a parsed number's calling code while watcher callbacks and the change listener are
 * muted. While inParentLayout is true, the padding overrides swap the left padding for a lazily
 * computed cutout width, and also the right padding in right-to-left layouts; the compound
 * paddings are adjusted to match.
 */
package com.garvivel.messenger.core.ui;

import initializers.SupportedCountriesInitializer;

import callbacks.CountryChangeCallback;

import com.garvivel.phonenumbers.PhoneNumbers;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.Locale;
import java.util.Set;

import phoneinput.PhoneNumberWatcher;
import phoneinput.ValidPhoneNumber;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.inputmethod.EditorInfo;

import kotlin.jvm.internal.Intrinsics;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import strings.Strings;

public final class PhoneNumberEditText extends TextInputEditText {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Lazy integer built by SupportedCountriesInitializer with argument 3. It is read only through
     * getCutoutPadding, and only while inParentLayout is true.
     */
    public final Object cutoutPadding$delegate;
    /**
     * Held in a field so that trySetCountryCode can detach it during a programmatic country change
     * and put it back afterwards.
     */
    public CountryChangeCallback countryChangeListener;
    public CountryCodePicker countryPicker;
    public boolean inParentLayout;
    /**
     * Reentrancy guard for the two compound-padding overrides. A nested call made while one is
     * computing gets the plain super value, so nothing is subtracted twice.
     */
    public boolean measuringPadding;
    /**
     * Lazy set of region codes, such as "GB", that trySetCountryCode accepts. A calling code whose
     * region is not in this set is rejected before the picker is touched.
     */
    public final Object supportedCountries$delegate;
    public PhoneNumberWatcher watcher;
    /** The keyboard submit's listener (setOnSubmitListener); null when none. */
    public Function0 submitListener;

    public PhoneNumberEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // NONE gives both lazies no synchronization, so their first reads are not safe to race
        // across threads.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.supportedCountries$delegate = LazyKt.lazy(lazyThreadSafetyMode, new SupportedCountriesInitializer(context, 2));
        this.cutoutPadding$delegate = LazyKt.lazy(lazyThreadSafetyMode, new SupportedCountriesInitializer(context, 3));
    }

    private final int getCutoutPadding() {
        return ((Number) ((Lazy) this.cutoutPadding$delegate).getValue()).intValue();
    }

    private final Set<String> getSupportedCountries() {
        return (Set) ((Lazy) this.supportedCountries$delegate).getValue();
    }

    /**
     * Listeners are appended to the watcher's own collection, so each call adds one more listener.
     * A watcher that is still unset throws instead.
     */
    public final void addPhoneNumberWatcher(Function1 phoneNumberListener) {
        PhoneNumberWatcher phoneNumberWatcher = this.watcher;
        if (phoneNumberWatcher != null) {
            phoneNumberWatcher.phoneNumberListeners.add(phoneNumberListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("watcher");
            throw null;
        }
    }

    /**
     * Runs the listener on each change of the number (with the number as typed, null while it is
     * not valid): the name the sign-in screen calls addPhoneNumberWatcher by.
     */
    public final void doOnChange(Function1 listener) {
        addPhoneNumberWatcher(listener);
    }

    public final void addCountryWatcher(Function1 countryListener) {
        PhoneNumberWatcher phoneNumberWatcher = this.watcher;
        if (phoneNumberWatcher != null) {
            phoneNumberWatcher.countryListeners.add(countryListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("watcher");
            throw null;
        }
    }

    /**
     * Maps the calling code to a region through libphonenumber: 44 gives "GB", and an unknown code
     * gives "ZZ". It returns false straight away when that region is unsupported. Otherwise it
     * selects the region in the picker with the watcher's callbacks suppressed and the change
     * listener detached. It returns true only if the picker ends up on exactly this calling code.
     */
    public final boolean trySetCountryCode(int i10) {
        PhoneNumberUtil phoneUtil = PhoneNumbers.util;
        if (phoneUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("util");
            throw null;
        }
        String regionCodeForCountryCode = phoneUtil.getRegionCodeForCountryCode(i10);
        Intrinsics.checkNotNullExpressionValue(regionCodeForCountryCode, "getRegionCodeForCountryCode(...)");
        if (!getSupportedCountries().contains(regionCodeForCountryCode)) {
            return false;
        }
        PhoneNumberWatcher phoneNumberWatcher = this.watcher;
        if (phoneNumberWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("watcher");
            throw null;
        }
        // Suppression comes first, so the picker's own change notification cannot make the watcher
        // reformat or notify its listeners mid-switch.
        phoneNumberWatcher.suppressCallbacks = true;
        CountryChangeCallback countryChangeCallback = this.countryChangeListener;
        this.countryChangeListener = null;
        CountryCodePicker countryCodePicker = this.countryPicker;
        if (countryCodePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryPicker");
            throw null;
        }
        countryCodePicker.setCountryForNameCode(regionCodeForCountryCode);
        CountryCodePicker countryCodePicker2 = this.countryPicker;
        if (countryCodePicker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryPicker");
            throw null;
        }
        // If selecting by region left a different calling code selected, the picker is told to
        // select by the numeric code instead.
        if (countryCodePicker2.getSelectedCountryCodeAsInt() != i10) {
            CountryCodePicker countryCodePicker3 = this.countryPicker;
            if (countryCodePicker3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countryPicker");
                throw null;
            }
            countryCodePicker3.setCountryForPhoneCode(i10);
        }
        // Listener and watcher are restored only after both picker updates, so neither hears the
        // programmatic change.
        this.countryChangeListener = countryChangeCallback;
        PhoneNumberWatcher phoneNumberWatcher2 = this.watcher;
        if (phoneNumberWatcher2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("watcher");
            throw null;
        }
        phoneNumberWatcher2.suppressCallbacks = false;
        CountryCodePicker countryCodePicker4 = this.countryPicker;
        if (countryCodePicker4 != null) {
            return countryCodePicker4.getSelectedCountryCodeAsInt() == i10;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countryPicker");
        throw null;
    }

    @Override
    public int getCompoundPaddingLeft() {
        if (this.measuringPadding) {
            return super.getCompoundPaddingLeft();
        }
        this.measuringPadding = true;
        int compoundPaddingLeft = super.getCompoundPaddingLeft();
        // Removes the view's own left padding from the compound value, leaving only the drawable
        // space. That padding is reported separately by getPaddingLeft as the cutout width.
        if (this.inParentLayout) {
            compoundPaddingLeft -= super.getPaddingLeft();
        }
        this.measuringPadding = false;
        return compoundPaddingLeft;
    }

    @Override
    public int getCompoundPaddingRight() {
        if (this.measuringPadding) {
            return super.getCompoundPaddingRight();
        }
        this.measuringPadding = true;
        int compoundPaddingRight = super.getCompoundPaddingRight();
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. The right side is adjusted only there,
        // mirroring the override of getPaddingRight.
        if (this.inParentLayout && getLayoutDirection() == 1) {
            compoundPaddingRight -= super.getPaddingRight();
        }
        this.measuringPadding = false;
        return compoundPaddingRight;
    }

    /**
     * Returns the picker's region name code, for example "GB", not the numeric calling code.
     */
    public final String getCountryCode() {
        CountryCodePicker countryCodePicker = this.countryPicker;
        if (countryCodePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryPicker");
            throw null;
        }
        String selectedCountryNameCode = countryCodePicker.getSelectedCountryNameCode();
        Intrinsics.checkNotNullExpressionValue(selectedCountryNameCode, "getSelectedCountryNameCode(...)");
        return selectedCountryNameCode;
    }

    @Override
    public int getPaddingLeft() {
        // The cutout width replaces the left padding in every layout direction.
        return this.inParentLayout ? getCutoutPadding() : super.getPaddingLeft();
    }

    @Override
    public int getPaddingRight() {
        return (!this.inParentLayout || getLayoutDirection() != 1) ? super.getPaddingRight() : getCutoutPadding();
    }

    /**
     * Null or whitespace-only text yields null, as does text that does not parse against the
     * selected region. Building the result also calls trySetCountryCode. So typing "+44 …" while
     * the picker shows another country moves the picker to GB when GB is supported, and
     * ValidPhoneNumber records whether that switch succeeded.
     */
    public final ValidPhoneNumber getValidPhoneNumber() {
        Editable text = getText();
        ValidPhoneNumber validPhoneNumber = null;
        String obj = text != null ? Strings.trim(text).toString() : null;
        if (obj != null && obj.length() != 0) {
            Phonenumber.PhoneNumber parse = PhoneNumbers.parse(obj, getCountryCode());
            if (parse != null) {
                validPhoneNumber = new ValidPhoneNumber(parse, trySetCountryCode(parse.getCountryCode()));
            }
            return validPhoneNumber;
        }
        return null;
    }

    @Override
    public void setEnabled(boolean z10) {
        super.setEnabled(z10);
        CountryCodePicker countryCodePicker = this.countryPicker;
        if (countryCodePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryPicker");
            throw null;
        }
        // The picker can be opened only while the field is enabled.
        countryCodePicker.setCcpClickable(z10);
    }

    /**
     * The picker's country changed (PhoneNumberTextLayout sets this as the picker's listener): the
     * watcher formats for the new country and tells its country listeners, then the change
     * listener hears of it. A change that trySetCountryCode makes reaches neither.
     */
    public final void onCountryChange() {
        PhoneNumberWatcher phoneNumberWatcher = this.watcher;
        if (phoneNumberWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("watcher");
            throw null;
        }
        phoneNumberWatcher.onCountryChanged();
        CountryChangeCallback countryChangeCallback = this.countryChangeListener;
        if (countryChangeCallback != null) {
            countryChangeCallback.onCountrySelected();
        }
    }

    public final void setInParentLayout(boolean z10) {
        this.inParentLayout = z10;
    }

    public final void setOnCountryChangeListener(Function1 countryListener) {
        // Null clears the listener. A non-null one is wrapped together with this view.
        this.countryChangeListener = countryListener != null ? new CountryChangeCallback(countryListener, 18, this) : null;
    }

    /**
     * Runs the listener when the user submits the field from the keyboard (its done, go or send
     * action), after the editor action listener has had the action (ClassicParentPhone: the number
     * is validated there, then sent); null removes it.
     */
    public final void setOnSubmitListener(Function0 listener) {
        this.submitListener = listener;
    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        Function0 listener = this.submitListener;
        // Only done, go and send fire the submit listener. Other actions such as next only reach
        // super.
        if (listener != null && (actionCode == EditorInfo.IME_ACTION_DONE || actionCode == EditorInfo.IME_ACTION_GO
                || actionCode == EditorInfo.IME_ACTION_SEND)) {
            listener.invoke();
        }
    }

    /**
     * Parsing uses the device locale's country as the default region, not the picker's selection.
     * Text that cannot be parsed is shown unchanged, and an empty argument clears the field.
     */
    public final void setPhoneNumber(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() == 0) {
            setText("");
            return;
        }
        String country = Locale.getDefault().getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
        Phonenumber.PhoneNumber parse = PhoneNumbers.parse(text, country);
        if (parse != null) {
            setPhoneNumber(parse);
        } else {
            setText(text);
        }
    }

    /**
     * Null clears the field. Otherwise the number is shown with format style 3 when the picker
     * could switch to its calling code, and with style 2 when it could not. In both cases the
     * cursor moves to the end of the text.
     */
    public final void setPhoneNumber(Phonenumber.PhoneNumber parsedPhoneNumber) {
        if (parsedPhoneNumber == null) {
            setText("");
        } else if (trySetCountryCode(parsedPhoneNumber.getCountryCode())) {
            setText(PhoneNumbers.format(parsedPhoneNumber, 3));
            CharSequence text = getText();
            setSelection(text != null ? text.length() : 0);
        } else {
            setText(PhoneNumbers.format(parsedPhoneNumber, 2));
            CharSequence text2 = getText();
            setSelection(text2 != null ? text2.length() : 0);
        }
    }
}
