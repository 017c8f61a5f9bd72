// Text for the Compose rows from a CharSequence: the chat list's last-message preview
// (ComposableHelpers.createTextContent) is a CharSequence that may carry spans; they become the
// AnnotatedString's styles, as TextResources does for string resources.
package unnamed

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object TextFactory {
    /**
     * [text] as an AnnotatedString: its bold, italic and underline spans kept, and drawn in
     * [style] as a whole when one is given. [defaults] is the caller's default-argument mask
     * (14: only the text given), which changes nothing here.
     */
    @JvmStatic
    fun fromText(text: CharSequence, style: SpanStyle?, @Suppress("UNUSED_PARAMETER") defaults: Int): AnnotatedString {
        val builder = AnnotatedString.Builder(text.toString())
        if (style != null) {
            builder.addStyle(style, 0, text.length)
        }
        if (text is Spanned) {
            for (span in text.getSpans(0, text.length, Any::class.java)) {
                val spanStyle = when {
                    span is StyleSpan && span.style == Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    span is StyleSpan && span.style == Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    span is StyleSpan && span.style == Typeface.BOLD_ITALIC ->
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    span is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                    else -> null
                }
                if (spanStyle != null) {
                    builder.addStyle(spanStyle, text.getSpanStart(span), text.getSpanEnd(span))
                }
            }
        }
        return builder.toAnnotatedString()
    }
}
