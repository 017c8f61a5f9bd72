package unnamed

/**
 * The links detected in a message's text after MessageRenderer.resolveLinkRanges resolved each
 * one: [text] is the text the ranges point into, [links] the links that are kept, in text order.
 */
class ResolvedLinks(
    @JvmField val text: CharSequence,
    @JvmField val links: List<LinkSpan>,
)

/** One link of a message's text: the characters [start] until [end] and where the link leads. */
class LinkSpan(
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val target: LinkTarget,
)
