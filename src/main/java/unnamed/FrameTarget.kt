package unnamed

/**
 * The data of an image request for one avatar [Frame] (an SVG): the request's fetcher factory
 * for this type ([ComponentTypes.frameKey]) draws the frame at the requested size.
 */
data class FrameTarget(val frame: Frame)
