/*
 * Cross-fades from one painter to another over durationNanos, with progress driven by draw calls.
 * The first onDraw records the start time. Each later draw derives progress from the elapsed time,
 * draws the source painter and then the target faded in by that progress, and increments
 * recomposeCounter while the fade is unfinished. Once progress reaches 1, only the target is drawn
 * and the source is released. Intrinsic size is fixed at construction, and drawPainter sizes each
 * painter through the interpolator and centres it in the draw area.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.MutableIntState;
public final class CrossfadePainter extends QuizItem {
    public AnimationTime animationTime;
    /**
     * Once true it stays true, and onDraw then takes the single-painter path.
     */
    public boolean crossfadeDone;
    public ColorFilter colorFilter;
    public final boolean reverse;
    public final Painter toPainter;
    public final Interpolator interpolator;
    public final long durationNanos;
    /**
     * Incremented on every unfinished frame, so readers of this state see one change per frame.
     */
    public final MutableIntState recomposeCounter = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    public float alpha = 1.0f;
    public Painter fromPainter;
    public final long size;

    public CrossfadePainter(
            Painter fromPainter,
            Painter toPainter,
            Interpolator interpolator,
            long durationNanos,
            boolean reverse,
            boolean thenKeepSize
    ) {
        long packedSize;
        this.toPainter = toPainter;
        this.interpolator = interpolator;
        this.durationNanos = durationNanos;
        this.reverse = reverse;
        this.fromPainter = fromPainter;
        // A null painter counts as size 0L. That value is not the unspecified marker, so it is
        // treated below as a specified 0×0 size.
        long fromSize = fromPainter != null ? fromPainter.getIntrinsicSize() : 0L;
        long toSize = toPainter != null ? toPainter.getIntrinsicSize() : 0L;

        // 9205357640488583168L marks an unspecified size
        boolean fromHasSize = fromSize != 9205357640488583168L;
        boolean toHasSize = toSize != 9205357640488583168L;

        // With thenKeepSize, a specified target size wins, then a specified source size. Only when
        // neither is specified does the code fall through to the combined rule.
        if (thenKeepSize) {
            if (toHasSize) {
                packedSize = toSize;
                this.size = packedSize;
                return;
            }
            if (fromHasSize) {
                packedSize = fromSize;
                this.size = packedSize;
                return;
            }
        }

        // When both sizes are known, width and height are each the larger of the two, unpacked as
        // floats from the high and low 32 bits. For example, a 100×40 source and an 80×60 target
        // give 100×60.
        if (fromHasSize && toHasSize) {
            float maxWidth = Math.max(Float.intBitsToFloat((int) (fromSize >> 32)), Float.intBitsToFloat((int) (toSize >> 32)));
            float maxHeight = Math.max(Float.intBitsToFloat((int) (fromSize & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (toSize & 0xFFFFFFFFL)));
            packedSize = (long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(maxHeight) & 0xFFFFFFFFL;
        } else {
            // If either size is unspecified, the combined size is unspecified as well.
            packedSize = 9205357640488583168L;
        }
        this.size = packedSize;
    }

    @Override
    public final boolean setAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilter clickHandler2) {
        this.colorFilter = clickHandler2;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return this.size;
    }

    @Override
    public final void onDraw(DrawScope $this$onDraw) {
        if (this.crossfadeDone) {
            drawPainter($this$onDraw, this.toPainter, this.alpha);
            return;
        }

        AnimationTime animationTime = this.animationTime;
        if (animationTime == null) {
            // The clock starts on the first draw rather than at construction, so a painter created
            // early still shows the whole fade.
            long nanos = NanoClock.elapsedNanos();
            animationTime = new AnimationTime(nanos);
            this.animationTime = animationTime;
        }

        long elapsed = AnimationTime.elapsedSince(animationTime.startNanos);
        // Progress is elapsed time divided by duration; with a duration of 300 units, 150 elapsed
        // gives 0.5.
        float progress = (float) Durations.toLong(elapsed) / Durations.toLong(this.durationNanos);

        // Despite its name, fromAlpha is the target painter's alpha: progress clamped to [0,1]
        // times the overall alpha. At progress 0.5 and alpha 1, the target draws at 0.5.
        float fromAlpha = MathHelpers.clamp(progress, 0.0f, 1.0f) * this.alpha;
        // toAlpha goes to the source painter. With reverse it fades out as alpha minus the
        // target's share (0.5 in the example above); otherwise it stays at full alpha beneath the
        // incoming painter.
        float toAlpha = this.reverse ? this.alpha - fromAlpha : this.alpha;

        // The flag is set before drawing, so the final frame still draws both painters and later
        // frames take the early path.
        this.crossfadeDone = progress >= 1.0f;
        drawPainter($this$onDraw, this.fromPainter, toAlpha);
        drawPainter($this$onDraw, this.toPainter, fromAlpha);

        if (this.crossfadeDone) {
            // The source can no longer be seen, so the reference is dropped.
            this.fromPainter = null;
        } else {
            MutableIntState mutableIntState = this.recomposeCounter;
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
        }
    }

    public final void drawPainter(DrawScope $this$drawPainter, Painter painter, float alpha) {
        DrawContext drawContext = $this$drawPainter.drawContext;
        // A missing painter or a non-positive alpha draws nothing; this also covers the released
        // source.
        if (painter == null || alpha <= 0.0f) {
            return;
        }

        long size = $this$drawPainter.getSize();
        long intrinsicSize = painter.getIntrinsicSize();

        long adjusted;
        // If either size is unspecified, the painter is drawn at the draw area's size. Otherwise
        // the size comes from FloatLerp.lerp applied to the intrinsic size and the interpolator's
        // result.
        if (intrinsicSize == 9205357640488583168L
                || SizeUtils.isNotSpecified(intrinsicSize)
                || size == 9205357640488583168L
                || SizeUtils.isNotSpecified(size)) {
            adjusted = size;
        } else {
            adjusted = FloatLerp.lerp(intrinsicSize, this.interpolator.interpolate(intrinsicSize, size));
        }

        if (size == 9205357640488583168L || SizeUtils.isNotSpecified(size)) {
            painter.drawInto($this$drawPainter, adjusted, alpha, this.colorFilter);
            return;
        }

        // Half the leftover space on each axis centres the painter; a 200×100 area with a 120×60
        // painter gives offsets 40 and 20.
        float maskWidth = (Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (adjusted >> 32))) / 2.0f;
        float maskHeight = (Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (adjusted & 0xFFFFFFFFL))) / 2.0f;

        ((Transformer) drawContext.transform.target).offsetBy(maskWidth, maskHeight, maskWidth, maskHeight);
        // The finally block reverses the same offsets, so the draw context is restored even if
        // drawing throws.
        try {
            painter.drawInto($this$drawPainter, adjusted, alpha, this.colorFilter);
        } finally {
            Transformer transformer = (Transformer) drawContext.transform.target;
            transformer.offsetBy(-maskWidth, -maskHeight, -maskWidth, -maskHeight);
        }
    }
}
