package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.caverock.androidsvg.SVG;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import com.garvivel.android.messenger.R;

import coil3.ImageLoaders_nonJsCommonKt;
import coil3.Image_androidKt;
import coil3.SingletonImageLoader;
import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.ImageResult;
import coil3.request.SuccessResult;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image inside an XavatarView. An avatar is rendered off the main thread into a bitmap of the
 * view's size (its elements' SVGs drawn in layer order with the avatar's colors, an option's
 * parsed content, or a state's loaded image), then shown; a render that finishes after the avatar changed is dropped.
 * Renders are kept in a cache shared by all views unless the caller turns it off.
 */
public final class XavatarImageView extends ImageView {
    private static final ExecutorService RENDERER = Executors.newFixedThreadPool(2);

    /** Rendered avatars by (source, width, height), sized in bytes to an eighth of the heap. */
    private static final LruCache<List<Object>, Bitmap> CACHE =
            new LruCache<List<Object>, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(List<Object> key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    /** Drawn flipped horizontally. */
    public boolean mirrored;

    /** Bumped on every change, so a render started for an older avatar is not shown. */
    private int generation;

    /** The avatar waiting for the view to be laid out. */
    private Object pending;
    private boolean pendingUsesCache;

    public XavatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void showXavatar(Xavatar xavatar, boolean useCache) {
        show(xavatar, useCache);
    }

    /** Shows the option's content; false when it has none to draw (nothing is changed then). */
    public final boolean showOption(Option option, boolean useCache) {
        if (option.xavatar == null) {
            return false;
        }
        show(option.xavatar, useCache);
        return true;
    }

    /**
     * Shows an avatar state's image source, loaded through the app's image loader; false when it
     * has none to draw (nothing is changed then).
     */
    public final boolean showState(ExpandedState state, boolean useCache) {
        if (state.source == null) {
            return false;
        }
        show(state.source, useCache);
        return true;
    }

    public final void showPlaceholder(Gender gender) {
        generation++;
        pending = null;
        setImageResource(gender == Gender.Girl ? R.drawable.ic_gender_girl : R.drawable.ic_gender_boy);
    }

    public final void showUnknownPlaceholder() {
        generation++;
        pending = null;
        setImageResource(R.drawable.xavatar_unknown_placeholder);
    }

    public final void clear() {
        generation++;
        pending = null;
        setImageDrawable(null);
    }

    private void show(Object source, boolean useCache) {
        int token = ++generation;
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            // Rendered once the view has a size.
            pending = source;
            pendingUsesCache = useCache;
            return;
        }
        pending = null;
        List<Object> key = Arrays.asList(source, width, height);
        Bitmap cached = useCache ? CACHE.get(key) : null;
        if (cached != null) {
            setImageBitmap(cached);
            return;
        }
        Context context = getContext();
        RENDERER.execute(() -> {
            if (token != generation) {
                return;
            }
            Bitmap bitmap = render(context, source, width, height);
            if (bitmap == null) {
                return;
            }
            if (useCache) {
                CACHE.put(key, bitmap);
            }
            post(() -> {
                if (token == generation) {
                    setImageBitmap(bitmap);
                }
            });
        });
    }

    /** The xavatar drawn into a bitmap of that size, as this view draws it; null when it can't be drawn. */
    public static Bitmap draw(Context context, Xavatar xavatar, int width, int height) {
        return render(context, xavatar, width, height);
    }

    private static Bitmap render(Context context, Object source, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        try {
            if (source instanceof Xavatar) {
                Xavatar xavatar = (Xavatar) source;
                RectF bounds = new RectF(0f, 0f, width, height);
                // As drawSvgElements: each element's SVG in layer order, recolored with the
                // avatar's colors; an element that fails to decode is skipped.
                for (Object item : xavatar.elements) {
                    ResponseInfo element = (ResponseInfo) item;
                    SVG svg = SvgRenderKt.decodeSvg(context, element.resource);
                    if (svg != null) {
                        SvgRenderKt.drawSvg(canvas, svg, element.outlined,
                                SvgRenderKt.resolveElementColors(xavatar.colors, element), bounds);
                    }
                }
            } else if (source instanceof ImageSource) {
                drawImage(context, (ImageSource) source, canvas, width, height);
            } else {
                ((ContentSource) source).drawBlocking(context, canvas);
            }
            return bitmap;
        } catch (Throwable e) {
            // Same filtering as the other xavatar views: cancellations are ignored and network
            // failures are logged only.
            if (!(e instanceof CancellationException)) {
                if (Logger.backend.isLoggable(6, "core.xavatars")) {
                    Logger.log(6, "core.xavatars", "", e);
                }
                if (!(e instanceof ConnectException) && !(e instanceof UnknownHostException)
                        && !(e instanceof SocketTimeoutException)) {
                    CrashReporter.instance().recordException(e);
                }
            }
            bitmap.recycle();
            return null;
        }
    }

    /**
     * Loads the source's image (its address, or else its model) at the view's size with the
     * source's extras, and draws it fitted and centred. A failed load throws its cause, so it is
     * filtered like any other render failure.
     */
    private static void drawImage(Context context, ImageSource source, Canvas canvas, int width, int height) throws Throwable {
        ImageRequest.Builder builder = new ImageRequest.Builder(context)
                .data(source.url != null ? source.url : source.data)
                .size(width, height);
        if (source.extras != null) {
            builder.getExtras().setAll(source.extras);
        }
        ImageResult result = ImageLoaders_nonJsCommonKt.executeBlocking(SingletonImageLoader.get(context), builder.build());
        if (result instanceof ErrorResult) {
            throw ((ErrorResult) result).getThrowable();
        }
        Bitmap loaded = Image_androidKt.toBitmap(((SuccessResult) result).getImage());
        float scale = Math.min(width / (float) loaded.getWidth(), height / (float) loaded.getHeight());
        float drawnWidth = loaded.getWidth() * scale;
        float drawnHeight = loaded.getHeight() * scale;
        float left = (width - drawnWidth) / 2f;
        float top = (height - drawnHeight) / 2f;
        canvas.drawBitmap(loaded, null, new RectF(left, top, left + drawnWidth, top + drawnHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Object source = pending;
        if (source != null && width > 0 && height > 0) {
            show(source, pendingUsesCache);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (mirrored) {
            int save = canvas.save();
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
            try {
                super.onDraw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
        } else {
            super.onDraw(canvas);
        }
    }
}
