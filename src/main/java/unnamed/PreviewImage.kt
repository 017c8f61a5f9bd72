package unnamed

/** One image of a link preview, by its address. */
data class PreviewImage(@JvmField val url: String?)
