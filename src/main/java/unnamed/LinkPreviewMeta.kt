package unnamed

/**
 * What a link preview shows of its page: the page's address as text (empty when the server gave
 * no preview), its heading and summary lines, its images (the first one is shown) and its icon.
 */
data class LinkPreviewMeta(
    @JvmField val url: String?,
    @JvmField val heading: String?,
    @JvmField val summary: String?,
    @JvmField val images: List<PreviewImage>?,
    @JvmField val iconUrl: String?,
)
