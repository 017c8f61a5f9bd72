package unnamed

/** The fetcher factories that image requests name for the app's own data types. */
object ComponentTypes {
    /** Draws a [FrameTarget] (an avatar SVG frame). */
    @JvmField
    val frameKey = FrameFetcher.Factory()
}
