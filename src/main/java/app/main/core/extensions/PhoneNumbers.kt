package app.main.core.extensions

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import shared.app.core.phone.formatPhoneNumber

/** The number as the server takes it (E.164, formatPhoneNumber). */
fun PhoneNumber.format(): String = formatPhoneNumber(this)
