package unnamed

/**
 * A link of a message that leads to a place inside the app rather than to a page with a preview:
 * [link] is what MessengerUtils.parseUriString reads from its address. [kind] 0 is a link in the
 * app's own scheme (AppLink), 1 a web address of the app's own sites (a referral, campaign or
 * item link), which MessageRenderer keeps only when the message writes it with its scheme.
 */
class InternalTarget(
    @JvmField val kind: Int,
    @JvmField val link: DeepLink,
) : LinkTarget
