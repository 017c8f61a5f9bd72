package shared.app.core.phone

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/** This text parsed as a phone number of the region [regionCode], or null when it does not parse. */
fun String.getPhoneNumber(regionCode: String): PhoneNumber? =
    try {
        PhoneNumberUtil.getInstance().parse(this, regionCode)
    } catch (e: NumberParseException) {
        null
    }

/** The number written in [format]. */
fun PhoneNumber.withFormat(format: PhoneNumberUtil.PhoneNumberFormat): String =
    PhoneNumberUtil.getInstance().format(this, format)
