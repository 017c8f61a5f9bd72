/*
 * Paints a parsed SVG element held in Compose snapshot state and ties its background work to the
 * composition lifecycle through RememberObserver. onRemembered cancels any earlier job and
 * launches a StreamSyncJob for this painter in the given scope. onForgotten, which onAbandoned
 * also calls, recycles the bitmap in drawHolder and cancels the job. onDraw reads drawableState
 * and, when it holds an element, draws it into a rectangle matching the draw scope's size, either
 * through drawHolder or by rendering the SVG directly.
 */
package unnamed;

import com.caverock.androidsvg.SVG;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlinx.coroutines.Job;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.cache.LiveValueHolder;
import androidx.compose.runtime.RememberObserver;

public final class DrawablePainter2 extends QuizItem
    implements RememberObserver
{

    public final CoroutineScope scope;

    public final boolean crossfade;

    /**
     * Set to true in the constructor; when false, onDraw renders the SVG itself with resolved
     * colours instead of handing it to drawHolder.
     */
    public boolean useDirectDraw;
    public final Context appContext;
    public final DrawableHolder drawHolder;
    public final MutableState drawableState;
    public final MutableStateFlow sizeState;
    /**
     * Job launched by onRemembered; it is null before the first remember and after onForgotten.
     */
    public Job job;
    public final long intrinsicSize;

    public DrawablePainter2(Context context, CoroutineScope coroutinescope, boolean flag)
    {
        scope = coroutinescope;
        crossfade = flag;
        appContext = context.getApplicationContext();
        drawHolder = new DrawableHolder(1);
        // Starts as null, so onDraw draws nothing until an element is stored; structural equality
        // means storing an equal element does not count as a change.
        drawableState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        ApiXavatarColors apiXavatarColors =  new ApiXavatarColors();
        sizeState = ScopeFactory2.createStateFlow(new Argument(null, apiXavatarColors));
        useDirectDraw = true;
        intrinsicSize = SizeFitter.PACKED_SIZE;
    }

    @Override
    public void onAbandoned()
    {
        onForgotten();
    }

    @Override
    public void onForgotten()
    {
        DrawableHolder holder = drawHolder;
        LiveValueHolder value = (LiveValueHolder) holder.data;
        // The bitmap is recycled before the reference is dropped, and data is cleared so later
        // draws cannot reach the recycled bitmap.
        if (value != null) value.getBitmap().recycle();
        holder.data = null;
        Job current = job;
        if (current != null) current.cancel(null);
        job = null;
    }

    @Override
    public void onRemembered()
    {
        Job current = job;
        // Cancelling first keeps a repeated remember from leaving two jobs running.
        if (current != null) current.cancel(null);
        StreamSyncJob block = new StreamSyncJob(this, null, 2);
        job = CoroutineLauncher.launch(scope, null, null, block, 3);
    }

    @Override
    public long getIntrinsicSize() {
        return intrinsicSize;
    }

    @Override
    public void onDraw( DrawScope drawScope) {
        DrawContext drawcontextinfo = drawScope.getDrawContext();

        MutableState mutablestateimpl = (MutableState)drawableState;

        ParsedElement parsedelement1 = (ParsedElement) mutablestateimpl.getValue();

        if ( parsedelement1 != null) {
            // size is packed as two floats: width in the high 32 bits, height in the low 32 bits
            long l = ComposeDrawCalls.getSize(drawScope);
            // For a 200.4 by 99.6 scope, width and height round to 200 and 100, giving Rect(0, 0,
            // 200, 100).
            float width = Float.intBitsToFloat((int) (l >> 32));
            float height = Float.intBitsToFloat((int) (l & 0xFFFFFFFFL));
            Rect rect = new Rect(0, 0, Math.round(width), Math.round(height));
            if (useDirectDraw ) {
                Canvas canvas1 = CanvasHelpers2.nativeCanvas(drawcontextinfo.getCanvas());
                drawHolder.draw(canvas1, rect, parsedelement1);
            }else {
                Canvas canvas = CanvasHelpers2.nativeCanvas(drawcontextinfo.getCanvas());
                SVG imagebitmap = parsedelement1.svg;
                ResponseInfo drawparams = parsedelement1.element;

                // Colours are resolved from the element's colors together with its ResponseInfo,
                // and the outlined flag is passed through.
                SvgRenderKt.drawSvg(canvas, imagebitmap, drawparams.outlined,SvgRenderKt.resolveElementColors(parsedelement1.colors,drawparams),new RectF(rect));
            }
        }

    }
}
