// String resources as styled text for the compiled screens (Java): the resource's spans (bold,
// italic, underline from <b>, <i>, <u> in strings.xml) become the AnnotatedString's styles.
@file:JvmName("TextResources")

package unnamed

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The string resource [id] with its styling (the bot tip's messages, SampleMembers): formatted
 * with [formatArgs] when given (the styling is then lost, as with getString(id, args)), and drawn
 * in [style] as a whole when one is given.
 */
@Composable
fun annotatedStringResource(id: Int, formatArgs: Array<Any?>?, style: SpanStyle?): AnnotatedString {
    val resources = LocalContext.current.resources
    val text: CharSequence = if (formatArgs != null) resources.getString(id, *formatArgs) else resources.getText(id)
    val builder = AnnotatedString.Builder(text.toString())
    if (style != null) {
        builder.addStyle(style, 0, text.length)
    }
    if (text is Spanned) {
        for (span in text.getSpans(0, text.length, Any::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val spanStyle = when {
                span is StyleSpan && span.style == Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                span is StyleSpan && span.style == Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                span is StyleSpan && span.style == Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                span is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                else -> null
            }
            if (spanStyle != null) {
                builder.addStyle(spanStyle, start, end)
            }
        }
    }
    return builder.toAnnotatedString()
}
