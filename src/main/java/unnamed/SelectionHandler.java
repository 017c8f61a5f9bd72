package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.MenuItem;

import kotlin.uuid.Uuid;

public final class SelectionHandler implements MenuItemClickHandler, TrackInfoFactory {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SelectionHandler(Object first, Object second, int variant, Object third, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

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

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.variant) {
            case 0:
                menuItem.getClass();
                ((ChatMessagesFragment) this.first).handleMenuItem((Context) this.second, menuItem, (ChatInfo2) this.third, (Uuid) this.fourth);
                return true;
            case 1:
                menuItem.getClass();
                ((ChatMessagesFragment) this.first).handleMenuItem((Context) this.second, menuItem, (ChatInfo2) this.third, (Uuid) this.fourth);
                return true;
            default:
                menuItem.getClass();
                ((ChatMessagesFragment) this.first).handleMenuItem((Context) this.second, menuItem, (ChatInfo2) this.third, (Uuid) this.fourth);
                return true;
        }
    }
}
