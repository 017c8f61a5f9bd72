/*
 * Decodes one frame of a video, or its embedded picture, into a drawable sized for the request.
 * The decode method points a MediaMetadataRetriever at the source by the source's kind, then reads
 * rotation and dimensions to work out a target size. It picks a frame time from an explicit time
 * or a fraction of the duration, then fetches the frame by embedded picture, index, scaled time or
 * plain time, depending on options and API level. The frame is rescaled if needed and returned
 * with a flag telling whether it came out smaller than the source. The retriever is released on
 * every path.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import java.util.concurrent.ExecutorService;

public final class VideoFrameDecoder implements FrameDecoder {

    public final FileSystemSession source;
    public final ImageOptions options;

    public VideoFrameDecoder(FileSystemSession source, ImageOptions options) {
        this.source = source;
        this.options = options;
    }

    /**
     * Checks the source in this order: wrapped media data source, asset name, URI, package plus
     * resource id, local file path. Anything else is opened through its file system and passed as
     * a random-access media source.
     */
    public final void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, FileSystemSession filesystemSession) throws IOException {
        TlsHandshake timeline = filesystemSession.getTimeline();
        if (timeline instanceof MediaDataSourceWrapper) {
            mediaMetadataRetriever.setDataSource(((MediaDataSourceWrapper) timeline).dataSource);
            return;
        }
        boolean isAsset = timeline instanceof StringHolder;
        ImageOptions options = this.options;
        if (isAsset) {
            // The asset descriptor is closed on both paths: quietly, with the original error
            // rethrown, if setting the source fails, and directly after success.
            AssetFileDescriptor descriptor = options.context.getAssets().openFd(((StringHolder) timeline).value);
            try {
                mediaMetadataRetriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    DialogUtilsKt.closeQuietly(descriptor, e);
                }
            }
            descriptor.close();
            return;
        }
        if (timeline instanceof UriDataSource) {
            mediaMetadataRetriever.setDataSource(options.context, Uri.parse(((UriDataSource) timeline).location.text));
            return;
        }
        if (timeline instanceof NameCount) {
            NameCount nameCount = (NameCount) timeline;
            mediaMetadataRetriever.setDataSource("android.resource://" + nameCount.packageName + "/" + nameCount.resId);
            return;
        }
        // Local files are handed over by path; other file systems cannot be read by path, so they
        // go through the random-access wrapper.
        if (filesystemSession.getFileSystem() == FileSystem.LOCAL) {
            mediaMetadataRetriever.setDataSource(filesystemSession.getPrimaryStore().toFile().getPath());
            return;
        }
        RandomAccessSource randomAccessSourceOpen = filesystemSession.getFileSystem().open(filesystemSession.getPrimaryStore());
        mediaMetadataRetriever.setDataSource(new RandomAccessMediaSource(randomAccessSourceOpen));
    }

    /**
     * Returns the input unchanged when no redraw is needed. Otherwise it returns a new bitmap and
     * recycles the input, so callers must use only the returned bitmap.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, SampleValue sampleValue) {
        Dimension2 dimension2 = sampleValue.height;
        Dimension2 dimension22 = sampleValue.width;
        int sdk = Build.VERSION.SDK_INT;
        ImageOptions options = this.options;
        // A hardware bitmap that has to become a software one is always redrawn.
        if (sdk < 26 || bitmap.getConfig() != Bitmap.Config.HARDWARE || BitmapOptions.getEffectiveConfig(options) == Bitmap.Config.HARDWARE) {
            // Inexact matching accepts whatever size the frame has.
            if (options.matchMode == MatchMode.INEXACT) {
                return bitmap;
            }
            // A target dimension that is not in pixels falls back to the bitmap's own size; a
            // factor of exactly 1.0 means the size already fits.
            if (VariantPolicy.computeScaleFactor(bitmap.getWidth(), bitmap.getHeight(), dimension22 instanceof PixelDimension ? ((PixelDimension) dimension22).pixels : bitmap.getWidth(), dimension2 instanceof PixelDimension ? ((PixelDimension) dimension2).pixels : bitmap.getHeight(), options.fitMode, (SampleValue) OptionsAccessor.get(options, CachedValues.defaultSize)) == 1.0d) {
                return bitmap;
            }
        }
        double dComputeScaleFactor = VariantPolicy.computeScaleFactor(bitmap.getWidth(), bitmap.getHeight(), dimension22 instanceof PixelDimension ? ((PixelDimension) dimension22).pixels : bitmap.getWidth(), dimension2 instanceof PixelDimension ? ((PixelDimension) dimension2).pixels : bitmap.getHeight(), options.fitMode, (SampleValue) OptionsAccessor.get(options, CachedValues.defaultSize));
        float f = (float) dComputeScaleFactor;
        // New size is the old size times the factor, e.g. 1920x1080 at 0.5 becomes about 960x540.
        int intPixels = MathUtil.toIntPixels(bitmap.getWidth() * f);
        int intPixels2 = MathUtil.toIntPixels(bitmap.getHeight() * f);
        // A hardware config is swapped for ARGB_8888 because a Canvas cannot draw into a hardware
        // bitmap.
        Bitmap.Config config = sdk >= 26 && (Bitmap.Config) OptionsAccessor.get(options, BitmapOptions.bitmapConfig) == Bitmap.Config.HARDWARE
                ? Bitmap.Config.ARGB_8888 : (Bitmap.Config) OptionsAccessor.get(options, BitmapOptions.bitmapConfig);
        Paint paint = new Paint(3);
        Bitmap scaledBitmap = Bitmap.createBitmap(intPixels, intPixels2, config);
        Canvas canvas = new Canvas(scaledBitmap);
        // Scaling the canvas lets the source drawn at the origin fill the smaller or larger
        // target.
        canvas.scale(f, f);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        bitmap.recycle();
        return scaledBitmap;
    }

    @Override
    public final Object decode(Continuation continuation) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                setDataSource(mediaMetadataRetriever, this.source);
                // Metadata keys: 24 = rotation, 18 = width, 19 = height, 9 = duration in milliseconds.
                String rotationText = mediaMetadataRetriever.extractMetadata(24);
                Integer parsedRotation;
                int rotation;
                // A missing or unparsable rotation counts as 0.
                if (rotationText != null && (parsedRotation = ParseUtil.parseInteger(rotationText)) != null) {
                    rotation = parsedRotation;
                } else {
                    rotation = 0;
                }
                int srcWidth;
                int srcHeight;
                // E.g. rotation 90 with stored width 1920 and height 1080 gives srcWidth 1080 and
                // srcHeight 1920.
                if (rotation != 90 && rotation != 270) {
                    String widthText = mediaMetadataRetriever.extractMetadata(18);
                    Integer parsedWidth = widthText != null ? ParseUtil.parseInteger(widthText) : null;
                    if (parsedWidth == null) {
                        parsedWidth = 0;
                    }
                    srcWidth = parsedWidth;
                    String heightText = mediaMetadataRetriever.extractMetadata(19);
                    Integer parsedHeight = heightText != null ? ParseUtil.parseInteger(heightText) : null;
                    if (parsedHeight == null) {
                        parsedHeight = 0;
                    }
                    srcHeight = parsedHeight;
                } else {
                    // A quarter turn swaps width and height.
                    String widthText = mediaMetadataRetriever.extractMetadata(19);
                    Integer parsedWidth = widthText != null ? ParseUtil.parseInteger(widthText) : null;
                    if (parsedWidth == null) {
                        parsedWidth = 0;
                    }
                    srcWidth = parsedWidth;
                    String heightText = mediaMetadataRetriever.extractMetadata(18);
                    Integer parsedHeight = heightText != null ? ParseUtil.parseInteger(heightText) : null;
                    if (parsedHeight == null) {
                        parsedHeight = 0;
                    }
                    srcHeight = parsedHeight;
                }
                ImageOptions options = this.options;
                SampleValue sampleValue;
                // If either dimension is missing or zero, no target size can be derived and the
                // size stays unspecified.
                if (srcWidth > 0 && srcHeight > 0) {
                    OptionKey defaultSizeKey = CachedValues.defaultSize;
                    // The packed result holds width in the high 32 bits and height in the low 32
                    // bits, e.g. 640 and 360 unpack to a 640x360 target.
                    long packedSize = VariantPolicy.packSizeRange(srcWidth, srcHeight, options.size, options.fitMode, (SampleValue) OptionsAccessor.get(options, defaultSizeKey));
                    double scale = VariantPolicy.computeScaleFactor(srcWidth, srcHeight, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), options.fitMode, (SampleValue) OptionsAccessor.get(options, defaultSizeKey));
                    // Inexact matching never upscales: a factor above 1.0 is capped so the target
                    // stays at source size.
                    if (options.matchMode == MatchMode.INEXACT && scale > 1.0d) {
                        scale = 1.0d;
                    }
                    sampleValue = DimensionFactory.create(MathUtil.toInt(srcWidth * scale), MathUtil.toInt(scale * srcHeight));
                } else {
                    sampleValue = SampleValue.UNSPECIFIED;
                }
                // A negative time means no explicit time was given. A nonnegative fraction then
                // picks a point in the duration; e.g. 0.5 of 10000 ms becomes 5000 ms, times 1000
                // gives 5000000 microseconds. A missing duration gives time 0, and a negative
                // fraction also gives 0.
                long frameMicros = ((Number) OptionsAccessor.get(options, FrameOptions.timeKey)).longValue();
                long durationMillis = 0L;
                if (frameMicros < 0L) {
                    double fraction = ((Number) OptionsAccessor.get(options, FrameOptions.fractionKey)).doubleValue();
                    if (fraction >= 0.0d) {
                        String durationText = mediaMetadataRetriever.extractMetadata(9);
                        if (durationText != null) {
                            Long parsedDuration = ParseUtil.parseLong(durationText);
                            if (parsedDuration != null) {
                                durationMillis = parsedDuration;
                            }
                        }
                        frameMicros = MathUtil.toLong(fraction * durationMillis) * 1000L;
                    } else {
                        frameMicros = 0L;
                    }
                }
                Dimension2 dimension2 = sampleValue.width;
                Dimension2 dimension22 = sampleValue.height;
                boolean useEmbedded = (Boolean) OptionsAccessor.get(options, FrameOptions.embeddedKey);
                Bitmap frameAtIndex;
                byte[] embeddedPicture;
                // When the embedded-picture option is set and a picture decodes, it replaces the
                // frame and its size replaces the metadata size.
                if (useEmbedded && (embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture()) != null
                        && (frameAtIndex = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length)) != null) {
                    srcWidth = frameAtIndex.getWidth();
                    srcHeight = frameAtIndex.getHeight();
                } else {
                    frameAtIndex = null;
                }
                if (frameAtIndex == null) {
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28, a nonnegative index fetches that frame. If it comes back null,
                    // nothing else is tried and the failure below is thrown.
                    if (sdk >= 28 && ((Number) OptionsAccessor.get(options, FrameOptions.indexKey)).intValue() >= 0) {
                        Bitmap frameAtIndex2 = PlatformCompat2.getFrameAtIndex(mediaMetadataRetriever, ((Number) OptionsAccessor.get(options, FrameOptions.indexKey)).intValue(), (Bitmap.Config) OptionsAccessor.get(options, BitmapOptions.bitmapConfig));
                        if (frameAtIndex2 != null) {
                            srcWidth = frameAtIndex2.getWidth();
                            srcHeight = frameAtIndex2.getHeight();
                            frameAtIndex = frameAtIndex2;
                        }
                    } else if (sdk >= 27 && (dimension2 instanceof PixelDimension) && (dimension22 instanceof PixelDimension)) {
                        frameAtIndex = PlatformCompat2.getScaledFrameAtTime(mediaMetadataRetriever, frameMicros, ((Number) OptionsAccessor.get(options, FrameOptions.seekKey)).intValue(), ((PixelDimension) dimension2).pixels, ((PixelDimension) dimension22).pixels, (Bitmap.Config) OptionsAccessor.get(options, BitmapOptions.bitmapConfig));
                    } else {
                        Bitmap frameAtTime = PlatformCompat2.getFrameAtTime(mediaMetadataRetriever, frameMicros, ((Number) OptionsAccessor.get(options, FrameOptions.seekKey)).intValue(), (Bitmap.Config) OptionsAccessor.get(options, BitmapOptions.bitmapConfig));
                        if (frameAtTime != null) {
                            srcWidth = frameAtTime.getWidth();
                            srcHeight = frameAtTime.getHeight();
                            frameAtIndex = frameAtTime;
                        }
                    }
                }
                // Every fetch path can yield null; the message carries the requested time in
                // microseconds.
                if (frameAtIndex == null) {
                    String str = "Failed to decode frame at " + frameMicros + " microseconds.";
                    throw new IllegalStateException(str);
                }
                Bitmap bitmapScaleBitmap = scaleBitmap(frameAtIndex, sampleValue);
                // Counts as sampled when the source size is unknown or the result is smaller than
                // the source, e.g. source 1080x1920 scaled to 540x960.
                boolean isSampled = srcWidth <= 0 || srcHeight <= 0 || VariantPolicy.computeScaleFactor(srcWidth, srcHeight, bitmapScaleBitmap.getWidth(), bitmapScaleBitmap.getHeight(), options.fitMode, (SampleValue) OptionsAccessor.get(options, CachedValues.defaultSize)) < 1.0d;
                Resources resources = options.context.getResources();
                DecodedImage image = ImageConversions.asImage(new BitmapDrawable(resources, bitmapScaleBitmap));
                return new DecodeResult(image, isSampled);
            } finally {
                // Runs on success and on every exception, so the retriever is always closed or
                // released.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (mediaMetadataRetriever instanceof AutoCloseable) {
                        ((AutoCloseable) mediaMetadataRetriever).close();
                    } else if (mediaMetadataRetriever instanceof ExecutorService) {
                        ExecutorUtils.close((ExecutorService) mediaMetadataRetriever);
                    } else {
                        mediaMetadataRetriever.release();
                    }
                } else {
                    mediaMetadataRetriever.release();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged instead of being wrapped.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
