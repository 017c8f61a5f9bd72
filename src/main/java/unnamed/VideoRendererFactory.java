/*
 * Builds a VideoFrameDecoder from the result's source and the request when mimeType starts with
 * "video/" as ParseUtil.startsWith judges it. Any other mimeType, or a null one, yields null.
 */
package unnamed;

/** @noinspection ALL*/
public final class VideoRendererFactory implements StateHolder8 {

    @Override
    public final FrameDecoder createRenderer(ImageDecodeResult result, ImageRequest request) {
        String mimeType = result.mimeType;
        FrameDecoder decoder;
        if (mimeType != null && ParseUtil.startsWith(mimeType, "video/", false)) {
            decoder = new VideoFrameDecoder(result.source, request);
        } else {
            decoder = null;
        }

        return decoder;
    }
}
