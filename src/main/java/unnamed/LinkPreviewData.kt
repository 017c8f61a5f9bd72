package unnamed

import android.net.Uri

/**
 * A link of a message that is shown with a preview (the link resolver's PreviewTarget): the
 * address, its metadata row in links.db (the part's SecondIdState), the page's preview texts and
 * images, and the time the metadata was fetched.
 */
data class LinkPreviewData(
    @JvmField val url: Uri,
    @JvmField val entity: LinkMetaDataEntity,
    @JvmField val meta: LinkPreviewMeta,
    @JvmField val timestamp: Long?,
) : LinkTarget
