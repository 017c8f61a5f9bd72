/*
 * A phone-number input (or free-text input in text mode) that pairs an EditText with a
 * CountryCodePicker. Every edit passes through PhoneNumberWatcher, which forwards to the platform
 * formatting watcher outside text mode and then runs the registered text listeners and the
 * one-shot post-change actions. Both validPhoneNumber and setPhoneNumber call
 * selectCountryForPhoneCode. That method switches the picker while it sets the watcher's updating
 * flag and detaches countryChangeListener, so the switch is not reported as a change.
 */
package com.garvivel.messenger.ui

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.view.ViewCompat

import com.hbb20.CountryCodePicker
import com.garvivel.android.messenger.R

import unnamed.Styleables
import shared.app.core.data.country.lookup.CountryCodeMap
import shared.app.core.phone.getPhoneNumber
import shared.app.core.phone.withFormat
import shared.app.core.widget.CountryChangeHandler
import shared.app.core.widget.SupportedCountriesProvider

import androidx.appcompat.widget.LinearLayoutCompat as h0

import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber as j

@Suppress("unused")
class PhoneNumberField(
    context: Context,
    attrs: AttributeSet?
) : h0(context, attrs, 0) {
    private val numberField: EditText
    private val countryPicker: CountryCodePicker

    private val watcher: PhoneNumberWatcher

    internal var countryChangeListener: CountryCodePicker.OnCountryChangeListener? = null
    /**
     * These are the country name codes the field may select, computed once on first use.
     */
    private val supportedCountries: Set<String> by lazy(SupportedCountriesProvider(context))

    init {
        // The layout must be inflated into this view before requireViewById can find its two
        // children.
        LayoutInflater.from(context).inflate(R.layout.phone_or_text_field, this, true)
        setOrientation(LinearLayout.HORIZONTAL)
        setBackgroundResource(R.drawable.bg_textfield)
        numberField = ViewCompat.requireViewById<EditText>(this, R.id.phone_or_text_field)
        countryPicker = ViewCompat.requireViewById<CountryCodePicker>(this, R.id.phone_or_text_country)

        // Attribute index 2 turns on text mode, index 0 supplies the hint and index 1 the IME
        // options, which default to the field's current options.
        val array = context.obtainStyledAttributes(attrs, Styleables.PhoneNumberField)
        val textMode = array.getBoolean(2, false)
        numberField.hint = array.getString(0)
        numberField.imeOptions =
            array.getInt(1, numberField.imeOptions)

        array.recycle()

        numberField.inputType = if (textMode) {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_CLASS_PHONE
        }

        // The watcher's init hides the picker and skips formatting in text mode.
        watcher = PhoneNumberWatcher(textMode, numberField, countryPicker)
        numberField.addTextChangedListener(watcher)
        countryPicker.setOnCountryChangeListener(CountryChangeHandler(this))
    }

    val countryCode: String
        get() = countryPicker.selectedCountryNameCode

    var text: CharSequence?
        get() = numberField.text
        set(text) = numberField.setText(text)

    /**
     * Returns (null, false) in text mode, on blank text or when parsing gives null. Otherwise it
     * returns the parsed number and whether the picker could be set to that number's country code.
     * Reading this property can therefore change the picker's selection.
     */
    val validPhoneNumber: Pair<j?, Boolean>
        get() {
            // formattingWatcher is null only in text mode.
            if (watcher.formattingWatcher == null) {
                return Pair(null, false)
            }

            val hasCompleteNumber: Boolean

            val num = numberField.text?.trim().toString()
            if (num.isEmpty()) {
                return Pair(null, false)
            }

            val number = num.getPhoneNumber(countryCode)
            if (number != null) {
                hasCompleteNumber = selectCountryForPhoneCode(number.countryCode)
                return Pair(number, hasCompleteNumber)
            } else {
                return Pair(null, false)
            }
        }

    /**
     * The action runs once, after the next edit the watcher handles outside an update, and is then
     * discarded.
     */
    fun addPostChangeAction(action: () -> Unit) {
        watcher.postChangeActions.add(action)
    }

    /** Runs [listener] after every change of the number's text (the watcher's text-changed listeners). */
    fun addTextWatcher(listener: (Editable?) -> Unit) {
        watcher.textChangedListeners.add(listener)
    }

    /**
     * Looks up the name code for the phone code and returns false at once for unsupported
     * countries. It then selects by name code and returns true only if the picker ends up on
     * phoneCode.
     */
    fun selectCountryForPhoneCode(phoneCode: Int): Boolean {
        val nameCode = CountryCodeMap.getInstance().getNameCode(phoneCode)

        if (!supportedCountries.contains(nameCode)) {
            return false
        }

        // Prevent the listener from being called as a result of this change
        watcher.updating = true
        val listener = countryChangeListener
        countryChangeListener = null
        countryPicker.setCountryForNameCode(nameCode)
        // If selecting by name code did not produce the wanted dialing code, the phone code itself
        // is applied as a second try.
        if (countryPicker.selectedCountryCodeAsInt != phoneCode) {
            countryPicker.setCountryForPhoneCode(phoneCode)
        }
        countryChangeListener = listener
        watcher.updating = false

        return countryPicker.selectedCountryCodeAsInt == phoneCode
    }


    /**
     * Enabling or disabling the container also toggles text entry and the picker's clickability.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        numberField.isEnabled = isEnabled
        countryPicker.setCcpClickable(isEnabled)
    }

    fun setHint(@StringRes hint: Int) {
        numberField.setHint(hint)
    }

    fun setOnCountryChangeListener(listener: ((countryCode: String) -> Unit)?) {
        // Passing null clears the listener; otherwise the lambda is wrapped so that it receives
        // the selected country name code.
        countryChangeListener = listener?.let { CountryChangeAdapter(it, this) }
    }

    fun setOnEditorActionListener(
        listener: TextView.OnEditorActionListener
    ) {
        this.numberField.setOnEditorActionListener(listener)
    }

    /**
     * When the number's country can be selected, the text uses national format because the picker
     * already shows the country. Otherwise it uses international format so the code stays in the
     * text. Either way the cursor moves to the end.
     */
    fun setPhoneNumber(number: j) {
        if (selectCountryForPhoneCode(number.countryCode)) {
            numberField.setText(number.withFormat(PhoneNumberFormat.NATIONAL))
            numberField.setSelection(numberField.text.length)
        } else {
            numberField.setText(number.withFormat(PhoneNumberFormat.INTERNATIONAL))
            numberField.setSelection(numberField.text.length)
        }
    }

    internal class PhoneNumberWatcher(
        private val isTextMode: Boolean,
        private val textField: EditText,
        private val countryPicker: CountryCodePicker
    ) : TextWatcher {
        internal var formattingWatcher: TextWatcher?
        private var selectedCountryCode: String = countryPicker.selectedCountryNameCode
        /**
         * While this is true, afterTextChanged only formats. Edits made by the formatter,
         * listeners, actions or selectCountryForPhoneCode therefore do not re-run the listeners.
         */
        internal var updating = false

        val postChangeActions: MutableList<() -> Unit> = ArrayList<() -> Unit>()
        val textChangedListeners = ArrayList<(p: Editable?) -> Unit>()

        init {
            formattingWatcher =
                if (isTextMode) null else PhoneNumberFormattingTextWatcher(selectedCountryCode)
            countryPicker.visibility = (if (isTextMode) View.GONE else View.VISIBLE)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            formattingWatcher?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // If in text mode, show and hide the country picker buttons
            // based on the actual content of the text field.
            if (isTextMode) {
                // Example: "+1 555" has trimmed length 6 and only dialable characters and spaces,
                // so the picker is shown; "hi" or "5" hides it.
                val trimmedLength = s?.let { TextUtils.getTrimmedLength(it) } ?: 0
                val looksLikePhoneNumber = s != null && s.all {
                    PhoneNumberUtils.isDialable(it) || it == ' ' || it == '-' || it == '(' || it == ')'
                }

                countryPicker.visibility =
                    if (trimmedLength >= 2 && looksLikePhoneNumber) View.VISIBLE else View.GONE
            }

            formattingWatcher?.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            if (updating) {
                formattingWatcher?.afterTextChanged(s)
                return
            }

            // The flag is set before formatting, because the formatter rewrites s and that
            // re-enters this method.
            updating = true

            formattingWatcher?.afterTextChanged(s)

            for (listener in textChangedListeners) {
                listener(s)
            }

            for (action in postChangeActions) {
                action()
            }

            postChangeActions.clear()

            updating = false
        }
    }
}
