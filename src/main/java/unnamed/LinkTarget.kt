package unnamed

/**
 * Where a link of a message leads, as the link resolver tells it from the address: a page shown
 * with a preview (PreviewTarget) or a place inside the app (InternalTarget).
 */
interface LinkTarget
