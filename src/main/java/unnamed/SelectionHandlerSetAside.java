package unnamed;

import android.graphics.Point;

/*
 * SelectionHandler's set-aside member: this file stays out of the build. SelectionHandler is
 * R8's merge of small callbacks: the chat pane's toolbar menu creates its menu-click kinds (ChatPaneMenus.kt),
 * while nothing creates the media3 track chooser below (its TrackInfoFactory form; ColumnSource,
 * MediaTrackGroup, SelectorParameters, ColumnFactory, ColumnBuilder, VideoTrackInfo, MathUtil are in no file
 * of the build). The lines below are SelectionHandler's own, unchanged: its TrackInfoFactory interface and
 * chooseTracks (first to fourth are the handler's fields).
 */
final class SelectionHandlerSetAside /* implements TrackInfoFactory */ {
    Object first;
    Object second;
    Object third;
    Object fourth;

    @Override
    public final ColumnSource chooseTracks(int rendererIndex, MediaTrackGroup trackGroup, int[] formatSupport) {
        int viewportWidth;
        int viewportHeight;
        SelectorParameters parameters = (SelectorParameters) this.first;
        String language = (String) this.second;
        int[] flagsByRenderer = (int[]) this.third;
        Point viewport = (Point) this.fourth;
        // Per-renderer preference flags; rendererIndex must be in range of this array.
        int preferredFlags = flagsByRenderer[rendererIndex];
        if (viewport != null) {
            viewportWidth = viewport.x;
        } else {
            viewportWidth = parameters.viewportWidth;
        }
        if (viewport != null) {
            viewportHeight = viewport.y;
        } else {
            viewportHeight = parameters.viewportHeight;
        }
        boolean orientationMayChange = parameters.viewportOrientationMayChange;
        int maxPixels = Integer.MAX_VALUE;
        // A viewport of Integer.MAX_VALUE on either side means no limit, so every track stays
        // within the size.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            int smallestPixels = Integer.MAX_VALUE;
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                androidx.media3.common.Format format = trackGroup.formats[trackIndex];
                int width = format.width;
                int height = format.height;
                if (width > 0 && height > 0) {
                    int fitWidth;
                    int fitHeight;
                    // swap the viewport sides when the video orientation differs and rotation is allowed
                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        fitWidth = viewportHeight;
                        fitHeight = viewportWidth;
                    } else {
                        fitWidth = viewportWidth;
                        fitHeight = viewportHeight;
                    }
                    int widthProduct = width * fitHeight;
                    int heightProduct = height * fitWidth;
                    // Largest size of the video aspect that fits the viewport, for example
                    // 1920x1080 into 1280x1280 gives 1280x720.
                    Point maxSize = widthProduct >= heightProduct ? new Point(fitWidth, MathUtil.ceilDivide(heightProduct, width)) : new Point(MathUtil.ceilDivide(widthProduct, height), fitHeight);
                    int formatWidth = format.width;
                    int pixels = formatWidth * height;
                    // A 2% tolerance lets slightly smaller tracks count as filling the viewport;
                    // the smallest such track sets the pixel cap.
                    if (formatWidth >= ((int) (maxSize.x * 0.98f)) && height >= ((int) (maxSize.y * 0.98f)) && pixels < smallestPixels) {
                        smallestPixels = pixels;
                    }
                }
            }
            maxPixels = smallestPixels;
        }
        ColumnBuilder builder = ColumnFactory.builder();
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            androidx.media3.common.Format format = trackGroup.formats[trackIndex];
            int width = format.width;
            int height;
            int pixelCount = -1;
            // Tracks with unknown width or height keep pixelCount -1 and only pass when no cap was
            // set.
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            }
            // formatSupport is indexed by track, so it must be at least as long as the group.
            builder.add(new VideoTrackInfo(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex], language, preferredFlags, maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels)));
        }
        return builder.build();
    }

}
