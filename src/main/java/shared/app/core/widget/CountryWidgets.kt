package shared.app.core.widget

import android.content.Context
import com.garvivel.android.messenger.R
import com.garvivel.messenger.ui.PhoneNumberField
import com.hbb20.CountryCodePicker

/** The region codes the app signs numbers up from (res/values/arrays.xml supported_countries). */
class SupportedCountriesProvider(private val context: Context) : () -> Set<String> {
    override fun invoke(): Set<String> =
        context.resources.getStringArray(R.array.supported_countries).toSet()
}

/** The picker's listener: hands each change on to the field's current listener, if any. */
class CountryChangeHandler(private val field: PhoneNumberField) : CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected() {
        field.countryChangeListener?.onCountrySelected()
    }
}
