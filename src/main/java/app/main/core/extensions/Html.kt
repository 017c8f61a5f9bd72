package app.main.core.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** This HTML text as styled text (HtmlCompat.fromHtml with these flags). */
fun String.parseHtml(flags: Int): Spanned = HtmlCompat.fromHtml(this, flags)
