/*
 * Click handler shared by the school picker's buttons, with id choosing the action: 0 cancels and
 * closes the picker, and 1 starts a search from the city field.
 */
package com.garvivel.messenger.settings.school

import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.util.extensions.hideKeyboard
import com.garvivel.android.messenger.R

class SchoolPickerClickListener(
    private val id: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> {
                val f = target as SchoolPicker
                f.setResult(Activity.RESULT_CANCELED)
                f.finish()
            }
            1 -> {
                val f = target as SchoolPicker
                val selectedText = f.binding.city.text?.trim().toString()
                f.hideKeyboard()
                val countryCode = f.binding.country.selectedCountryNameCode
                // Trimmed input decides the search: "75001" is all digits and loads schools by
                // postcode, "Lyon" has three or more characters and looks up cities, and "ab" or
                // an empty field shows a hint.
                when {
                    // A numeric entry is treated as a postcode
                    selectedText.isNotEmpty() && TextUtils.isDigitsOnly(selectedText) -> f.model.loadSchools(countryCode, selectedText)
                    selectedText.length >= 3 -> f.model.lookupCities(countryCode, selectedText)
                    else -> f.messageDisplayer.show(R.string.school_picker_no_city)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
