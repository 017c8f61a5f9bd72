package shared.app.core.data.country.lookup

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** Calling code to region code ("FR" for 33), from libphonenumber's metadata. */
class CountryCodeMap private constructor(private val util: PhoneNumberUtil) {
    /** The main region of the calling code, "ZZ" when none has it. */
    fun getNameCode(phoneCode: Int): String = util.getRegionCodeForCountryCode(phoneCode)

    companion object {
        @Volatile
        private var instance: CountryCodeMap? = null

        @JvmStatic
        fun getInstance(): CountryCodeMap =
            instance ?: synchronized(this) {
                instance ?: CountryCodeMap(PhoneNumberUtil.getInstance()).also { instance = it }
            }
    }
}
