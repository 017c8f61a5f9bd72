package units

import android.content.Context
import app.messenger.core.util.dpToPx as contextDpToPx

/**
 * This many dp in whole pixels on the context's screen (PhoneNumberTextLayout's picker padding):
 * the form `6.dpToPx(context)` of app.messenger.core.util's Context.dpToPx, which does the work.
 */
fun Int.dpToPx(context: Context): Int = context.contextDpToPx(toFloat())
