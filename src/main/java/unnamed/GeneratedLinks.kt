package unnamed

import android.util.Range
import android.view.textclassifier.TextLinks

/**
 * The links a [LinkGenerator] found in a text: [text] is the text it looked at, [ranges] the
 * characters of each link, in text order. MessageRenderer keeps one per message id and resolves
 * each range to where the link leads.
 */
abstract class GeneratedLinks {
    abstract val text: String
    abstract val ranges: List<Range<Int>>

    /**
     * The address of the link at [range] of [text], and whether the text writes it with its scheme
     * ("https://example.com" rather than "example.com"); a link written without one gets http://,
     * as Linkify gives it. Null when the range does not lie inside the text.
     */
    fun linkAt(range: Range<Int>): Pair<String, Boolean>? {
        val start = range.lower
        val end = range.upper
        if (start < 0 || end > text.length || start >= end) return null
        val written = text.substring(start, end)
        val hasScheme = SCHEME.containsMatchIn(written)
        return Pair(if (hasScheme) written else "http://$written", hasScheme)
    }

    companion object {
        /** The log tag of link generation. */
        const val TAG = "links"

        /** A scheme at the start of a link ("https://"). */
        private val SCHEME = Regex("^[A-Za-z][A-Za-z0-9+.-]*://")

        /** The result for a text without links, shared by every generator. */
        @JvmField
        val EMPTY_RESULT: GeneratedLinks = object : GeneratedLinks() {
            override val text: String = ""
            override val ranges: List<Range<Int>> = emptyList()
        }
    }
}

/** The links found in [text]: one range of characters for each. */
class LinkMatches(
    override val text: String,
    override val ranges: List<Range<Int>>,
) : GeneratedLinks()

/** The characters the classifier's link covers. */
internal fun TextLinks.TextLink.toLinkRange(): Range<Int> = Range(start, end)
