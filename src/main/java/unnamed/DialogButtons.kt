/*
 * Builds Compose dialog buttons and also provides small helpers for JSON streams, text paint alpha
 * and coroutine timeouts. DialogButton is the shared body. It folds per-parameter change bits into
 * a dirty mask and lets the composer skip an unchanged call. It then provides the content color to
 * its content lambda and registers a restart block with the same arguments. InviteDetailsButton,
 * CancelButton and ShowDetailsButton read a string, colors, a brush or border and the theme's
 * large shape, then forward to DialogButton; the two gradient variants set the border default bit.
 * runWithTimeout and runWithTimeoutOrNull both start through startTimeout, which arms the timer
 * and ties its disposal to the task's completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.text.TextPaint
import com.garvivel.android.messenger.R
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme

object DialogButtons {
    const val DEFAULT_MASK = 0

    @JvmStatic
    fun DialogButton(
        title: String?,
        subtitle: String,
        content: ContentSpec,
        buttonText: String,
        onClick: Callback0?,
        contentColor: Long,
        modifier: Modifier,
        border: BorderSpec?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        // Opens a restart group; both the executing and the skipping branch below fall through to
        // endRestartGroup, so the group is closed on every path.
        composer.startRestartGroup(840518256)
        // Each parameter adds one of two bits, the higher one when the composer reports a change.
        // For example, a changed title adds 4 and an unchanged one adds 2, and the caller's
        // changed mask is ORed in as well.
        val dirtyText = (if (composer.changed(title)) 4 else 2) or changed or (if (composer.changed(subtitle)) 32 else 16) or
            (if (composer.changed(content)) 256 else 128) or (if (composer.changed(buttonText)) 2048 else 1024)
        // If the caller already supplied onClick's state in bits 0x6000, that state is kept and
        // the composer is not asked; otherwise onClick is compared by instance. contentColor is
        // compared as a raw value.
        val dirtyColors = (if ((changed and 0x6000) == 0) dirtyText or (if (composer.changedInstance(onClick)) 16384 else 8192) else dirtyText) or
            (if (composer.changedValue(contentColor)) 131072 else 65536) or
            (if (composer.changed(modifier)) 1048576 else 524288)
        // Border falls back to none when its default bit is set
        val borderDefaulted = defaults and 0x80
        val dirty: Int
        var actualBorder: BorderSpec?
        if (borderDefaulted != 0) {
            // A defaulted border is never compared; both of its bits are set directly.
            dirty = dirtyColors or 0xc00000
            actualBorder = border
        } else {
            actualBorder = border
            dirty = dirtyColors or (if (composer.changed(border)) 8388608 else 4194304)
        }
        // shouldExecute decides from bit 0 of dirty and a masked comparison of the other bits;
        // when it declines, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            // The border is nulled only on the executing path, so a skipped call leaves the passed
            // border in actualBorder for the restart block.
            if (borderDefaulted != 0) {
                actualBorder = null
            }
            // The content color is provided as a composition local around the remembered
            // DialogButtonContent lambda, which receives every other argument directly.
            LocalProviders.provide(
                ColorLocals.provide(contentColor, ContentColorLocal.LOCAL),
                ComposableLambdas.rememberLambda(
                    -1716916816,
                    DialogButtonContent(modifier, actualBorder, onClick, buttonText, content, title, subtitle, contentColor),
                    composer,
                ),
                composer,
                56,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope means this group can be recomposed alone. Its update block calls
        // DialogButton again with these arguments and the original changed and defaults masks.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DialogButtonRestarter(title, subtitle, content, buttonText, onClick, contentColor, modifier, actualBorder, changed, defaults)
        }
    }

    @JvmStatic
    fun InviteDetailsButton(
        title: String,
        subtitle: String,
        content: ContentSpec,
        onClick: Callback0,
        composer: UiComposer,
    ) {
        val buttonText = UiStrings.stringResource(R.string.invite_show_details, composer)
        val themeLocal = ThemeLocals.THEME
        val palette = (composer.consume(themeLocal) as MaterialTheme.Values).colors
        val color = palette.primary
        val brush = ButtonBrushes.primaryGradient((composer.consume(themeLocal) as MaterialTheme.Values).colors, composer)
        val shape = getContentColor(composer)
        // Passes changed 0 and defaults 128 (0x80), the border default bit, so the null border is
        // treated as defaulted and every other argument is compared by the composer.
        DialogButton(title, subtitle, content, buttonText, onClick, color, Backgrounds.withBrush(EmptyModifier.INSTANCE, brush, shape, 4), null, composer, 0, 128)
    }

    @JvmStatic
    fun CancelButton(
        title: String,
        subtitle: String,
        content: ContentSpec,
        onClick: Callback0?,
        composer: UiComposer,
        changed: Int,
    ) {
        val buttonText = UiStrings.stringResource(R.string.cancel, composer)
        val themeLocal = ThemeLocals.THEME
        val textColor = ThemeColorReads.onSurfaceVariant(composer.consume(themeLocal) as MaterialTheme.Values)
        val border = Borders.create(1.0F, ButtonBrushes.borderColor(composer))
        val background = ThemeColorReads.secondaryContainer(composer.consume(themeLocal) as MaterialTheme.Values)
        val shape = getContentColor(composer)
        // Shifts the caller's mask left by three and keeps bits 13 to 15, the range DialogButton
        // reads for onClick. Defaults 0 keeps the 1.0-width border.
        DialogButton(title, subtitle, content, buttonText, onClick, textColor, Backgrounds.withColor(EmptyModifier.INSTANCE, background, shape), border, composer, changed shl 3 and 0xe000, 0)
    }

    @JvmStatic
    fun ShowDetailsButton(
        title: String?,
        subtitle: String,
        content: ContentSpec,
        onClick: Callback0,
        composer: UiComposer,
    ) {
        val buttonText = UiStrings.stringResource(R.string.invite_show_details, composer)
        val themeLocal = ThemeLocals.THEME
        // Registers a read of the theme
        (composer.consume(themeLocal) as MaterialTheme.Values).colors
        val color = ExtendedTheme.current(composer).colors.primary
        val brush = ButtonBrushes.secondaryGradient((composer.consume(themeLocal) as MaterialTheme.Values).colors, composer)
        val shape = getContentColor(composer)
        DialogButton(title, subtitle, content, buttonText, onClick, color, Backgrounds.withBrush(EmptyModifier.INSTANCE, brush, shape, 4), null, composer, 0, 128)
    }

    @JvmStatic
    fun Modifier.withAction(bd: ModifierAction?): Modifier {
        // Appends an ActionElement after the receiver's existing elements; a null action is passed
        // through to the element.
        return this.then(ActionElement(bd))
    }

    @JvmStatic
    fun JsonFormat.decodeFromReader(deserializer: JsonSerializer, reader: JsonSource?): Any? {
        // The lexer reads through a 16384-char buffer taken from the shared pool.
        val buffer = CharBufferPool.INSTANCE.take(16384)
        val settings = this.settings
        val lexer = StreamLexer(reader, buffer, settings)
        val result: Any?
        try {
            // Decoding starts in OBJ mode with the deserializer's own descriptor.
            result = StreamDecoder(this, JsonWriteMode.OBJ, lexer, deserializer.descriptor(), null).decodeValue(deserializer)
            // Checked only after a successful decode and still inside try, so the finally block
            // runs even when this check throws.
            lexer.expectEndOfInput()
        } finally {
            // Runs whether decoding succeeds or throws.
            lexer.release()
        }
        return result
    }

    @JvmStatic
    fun JsonFormat.encodeToWriter(sink: JsonSink?, serializer: JsonSerializer, value: Any?) {
        // One reusable encoder slot per write mode
        val encoders = arrayOfNulls<JsonEncoderBase>(JsonWriteMode.ENTRIES.size())
        val output = SinkOutput(sink)
        val mode = JsonWriteMode.OBJ
        // The encoder starts in OBJ mode and writes through SinkOutput to the given sink.
        StreamEncoder(output, this, mode, encoders).encodeValue(serializer, value)
    }

    @JvmStatic
    fun getContentColor(composer: UiComposer): ShapeSpec {
        // Returns the theme's large shape; all three button variants use it as their background
        // shape.
        return (composer.consume(ThemeLocals.THEME) as MaterialTheme.Values).shapes.large
    }

    @JvmStatic
    fun setTextAlpha(paint: TextPaint, alpha: Float) {
        // Clamps alpha to 0..1 and scales it to 0..255, for example 0.5 gives round(127.5) = 128,
        // -0.2 gives 0 and 1.7 gives 255. NaN leaves the paint unchanged.
        var alpha = alpha
        if (!alpha.isNaN()) {
            if (alpha < 0.0f) {
                alpha = 0.0f
            }
            paint.alpha = Math.round((if (alpha > 1.0f) 1.0f else alpha) * 255.0f)
        }
    }

    @JvmStatic
    fun startTimeout(task: TimeoutTask, block: suspend TaskScope.() -> Any?): Any? {
        // Registers the task itself as the action run after timeMillis, using the delay support of
        // the caller continuation's context.
        val handle = TimeUtils.delayOf(task.continuation.context).invokeOnTimeout(task.timeMillis, task, task.taskContext)
        // Disposes the timeout registration once the task completes, so a block that finishes in
        // time does not leave the timer pending.
        JobUtils.disposeOnCompletion(task, DisposeHandler(handle))
        // Runs block inside task without dispatching. The value is either the block's result or
        // the suspension marker, which suspendCoroutineUninterceptedOrReturn then handles.
        return Undispatched.startIgnoringTimeout(task, false, task, block)
    }

    @JvmStatic
    suspend fun runWithTimeout(timeMillis: Long, block: suspend TaskScope.() -> Any?): Any? {
        // A zero or negative limit throws before block ever starts.
        if (timeMillis <= 0L) {
            throw TimeoutCancellationException("Timed out immediately", null)
        }
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            startTimeout(TimeoutTask(timeMillis, continuation), block)
        }
    }

    @JvmStatic
    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend TaskScope.() -> Any?): Any? {
        // A zero or negative limit returns null without running block.
        if (timeMillis <= 0L) {
            return null
        }
        // Captured inside the suspend lambda so the catch below can compare it with the
        // exception's coroutine.
        var task: TimeoutTask? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val timeoutTask = TimeoutTask(timeMillis, continuation)
                task = timeoutTask
                startTimeout(timeoutTask, block)
            }
        } catch (e: TimeoutCancellationException) {
            // Only this call's own timeout turns into null
            if (e.coroutine !== task) {
                // A timeout raised by an enclosing timeout call propagates unchanged.
                throw e
            }
            return null
        }
    }

    @JvmStatic
    suspend fun runWithTimeoutOrNullFor(duration: Long, block: suspend TaskScope.() -> Any?): Any? {
        // Converts the duration with TimeUtils.toDelayMillis, so a result of zero or less yields
        // null as above.
        return runWithTimeoutOrNull(TimeUtils.toDelayMillis(duration), block)
    }
}
