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

    companion object {
        /** The log tag of link generation. */
        const val TAG = "links"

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
