/*
 * Turns a picker's country-change event into a callback that receives the field's selected country
 * name code.
 */
package com.garvivel.messenger.ui

import com.hbb20.CountryCodePicker

class CountryChangeAdapter(
    private val callback: (String) -> Unit,
    private val phoneField: PhoneNumberField
) : CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected() {
        val countryCode = phoneField.countryCode
        callback(countryCode)
    }
}
