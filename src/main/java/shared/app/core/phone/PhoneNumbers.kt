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

/** [text] parsed as a phone number of the region [regionCode], or null when it does not parse. */
fun parsePhoneNumber(text: String, regionCode: String): PhoneNumber? = text.getPhoneNumber(regionCode)

/** The number in E.164, the normalized form the server stores and compares phone numbers in. */
fun formatPhoneNumber(number: PhoneNumber): String = number.withFormat(PhoneNumberUtil.PhoneNumberFormat.E164)
