/*
 * Holds unrelated static helpers that are joined only by sharing one class. One pairs a colour
 * lookup for a context with a key chosen by API level. Another maps a selection's stored position
 * onto a text span and returns the nearest point on the line of the span's offset, or a packed
 * unspecified offset when any lookup fails. A coroutine helper gives the current coroutine back to
 * its dispatcher, or runs pending unconfined work in place, and returns either the suspended
 * marker or Unit. A root-space bounding box and an inverted infinite box round out the class.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.Build;
import com.garvivel.android.messenger.R;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.geometry.Offset;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * SignInScreenKt's uncalled members createColorScheme, findNearestOffset, set aside: this file stays out of the build. SignInScreenKt is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: ColorSchemeHolder, Selection2, Point2, ParagraphLines, RangeFactory, Span: missing.
 * The lines are SignInScreenKt's own, unchanged.
 *
 * SignInScreenKt's uncalled members yieldTask, set aside: this file stays out of the build.
 * SignInScreenKt is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ContextElements, JobChecks, ContinuationUtils, DispatchedTask2, DispatchChecks, YieldContext, EventLoop2, EventLoops.
 * The lines are SignInScreenKt's own, unchanged.
 *
 * SignInScreenKt's members InfiniteRect and boundingBox, set aside: this file stays out of the build.
 * No file reads InfiniteRect; boundingBox's only caller is EditorStateCollector, which no file creates or names (grep
 * over src and stubs, Java and Kotlin). They need a Bounds2(float, float, float, float) constructor, Reader,
 * BoundsResolver and RectFactory (copies of Compose's LayoutCoordinates.boundsInRoot helpers), missing.
 * The lines are SignInScreenKt's own, unchanged.
 */
final class SignInScreenKtSetAside {
    /**
     * No instances are made; every member is static.
     */
    private SignInScreenKtSetAside() {
    }

    /**
     * Below API level 31 the key is 0 and DynamicColors is not asked; from 31 on,
     * DynamicColors.INSTANCE.resolve supplies it.
     */
    public static final ColorSchemeHolder createColorScheme(Context context) {
        ColorSchemeHolder colorSchemeHolder = new ColorSchemeHolder(new ColorLookup(context, 0), new ColorLookupKey(Build.VERSION.SDK_INT < 31 ? 0 : DynamicColors.INSTANCE.resolve(context)));
        return colorSchemeHolder;
    }

    /**
     * Each lookup must succeed in turn: the span for the point, both coordinate readers, and an
     * offset no greater than the span's last offset. Any failure falls through to the packed
     * unspecified return at the end.
     */
    public static final long findNearestOffset(Selection2 selectionInfo, long size, Point2 point) {
        Span result = selectionInfo.spanFor(point);
        if (result != null) {
            LayoutCache layoutCache = result.layoutCache;
            Reader reader = selectionInfo.coordinates;
            if (reader != null) {
                Reader reader2 = result.reader();
                if (reader2 != null) {
                    int offset = point.offset;
                    Paragraph current = (Paragraph) layoutCache.get();
                    // With no paragraph the limit is 0, so only an offset of 0 or less gets past
                    // this check.
                    if (offset <= (current == null ? 0 : result.lastOffset(current))) {
                        Offset selectorOffset = (Offset) ((MutableState) selectionInfo.offsetState).getValue();
                        // The stored selection offset is mapped from the selection's coordinates
                        // into the span's, and the upper 32 bits of the packed result are read
                        // back as the float x.
                        float x = Float.intBitsToFloat((int) (reader2.localPositionOf(reader, SelectorOffset.unbox(selectorOffset)) >> 32));
                        Paragraph paragraph = (Paragraph) layoutCache.get();
                        long lineRange;
                        if (paragraph == null) {
                            lineRange = TextRange.ZERO;
                        } else {
                            ParagraphLines lines = paragraph.lines;
                            int lastOffset = result.lastOffset(paragraph);
                            if (lastOffset < 1) {
                                lineRange = TextRange.ZERO;
                            } else {
                                // The offset is clamped to the range 0 to lastOffset - 1. For
                                // example, with lastOffset 30, an offset of 30 becomes 29, so a
                                // position at the very end still finds the last line. The line's
                                // start and end are packed into one long, start in the upper and
                                // end in the lower 32 bits.
                                int line = lines.lineForOffset(Queries.clampInt(offset, 0, lastOffset - 1));
                                lineRange = RangeFactory.of(paragraph.lineStart(line), lines.lineEnd(line, true));
                            }
                        }
                        float targetX;
                        // For a collapsed range there is nothing to clamp between, so the target
                        // is simply the left edge of the offset's line. A value of -1 marks that
                        // no line was found.
                        if (TextRange.collapsed(lineRange)) {
                            Paragraph lineParagraph = (Paragraph) layoutCache.get();
                            if (lineParagraph != null) {
                                ParagraphLines lines = lineParagraph.lines;
                                int line = lines.lineForOffset(offset);
                                if (line < lines.lineCount) {
                                    targetX = lineParagraph.lineLeft(line);
                                } else {
                                    targetX = -1.0F;
                                }
                            } else {
                                targetX = -1.0F;
                            }
                        } else {
                            int start = (int) (lineRange >> 32);
                            Paragraph startParagraph = (Paragraph) layoutCache.get();
                            float startX;
                            if (startParagraph != null) {
                                ParagraphLines lines = startParagraph.lines;
                                int line = lines.lineForOffset(start);
                                if (line < lines.lineCount) {
                                    startX = startParagraph.lineLeft(line);
                                } else {
                                    startX = -1.0F;
                                }
                            } else {
                                startX = -1.0F;
                            }
                            // The end of the range is exclusive, so the character before it picks
                            // the line whose right edge bounds the target.
                            int end = (int) (lineRange & 0xffffffffL) - 1;
                            Paragraph endParagraph = (Paragraph) layoutCache.get();
                            float endX;
                            if (endParagraph != null) {
                                ParagraphLines lines = endParagraph.lines;
                                int line = lines.lineForOffset(end);
                                if (line < lines.lineCount) {
                                    endX = endParagraph.lineRight(line);
                                } else {
                                    endX = -1.0F;
                                }
                            } else {
                                endX = -1.0F;
                            }
                            // x is clamped between the two edges, whichever order they come in.
                            // For example, with edges 12 and 200 and x = 250, targetX becomes 200.
                            targetX = Queries.clampFloat(x, Math.min(startX, endX), Math.max(startX, endX));
                        }
                        // A size of 0 skips the distance test. Otherwise the target must lie
                        // within half the size's integer width, computed with integer division.
                        // With width 40 the limit is 20: x = 250 against 200 fails, while x = 215
                        // passes.
                        if (targetX != -1.0F && (LongValue.areEqual(size, 0L) || !(Math.abs(x - targetX) > (int) (size >> 32) / 2))) {
                            Paragraph paragraph2 = (Paragraph) layoutCache.get();
                            float centerY;
                            if (paragraph2 != null) {
                                ParagraphLines lines = paragraph2.lines;
                                int line = lines.lineForOffset(offset);
                                if (line < lines.lineCount) {
                                    float top = lines.lineTop(line);
                                    // The y is the middle of the offset's line, halfway between
                                    // its top and bottom.
                                    centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                } else {
                                    centerY = -1.0F;
                                }
                            } else {
                                centerY = -1.0F;
                            }
                            if (centerY != -1.0F) {
                                // The result is packed as x float bits in the upper 32 bits and y
                                // in the lower, then mapped back from the span's coordinates into
                                // the selection's.
                                return reader.localPositionOf(reader2,
                                        (long) Float.floatToRawIntBits(targetX) << 32
                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL);
                            }
                        }
                    }
                }
            }
        }
        // packed unspecified offset
        return 9205357640488583168L;
    }

    // Lets other tasks of the coroutine's dispatcher run before the coroutine continues.
    public static final Object yieldTask(ContinuationImpl continuation) {
        ContextElements context = continuation.getContext();
        // The context is checked before anything is dispatched, so a failing check throws without
        // the continuation ever being handed off.
        JobChecks.ensureActive(context);
        kotlin.coroutines.jvm.internal.ContinuationImpl intercepted = ContinuationUtils.intercepted(continuation);
        DispatchedTask2 dispatched;
        // A continuation that is not a DispatchedTask2 cannot be dispatched again, so the call
        // returns Unit at once without suspending.
        if (intercepted instanceof DispatchedTask2) {
            dispatched = (DispatchedTask2) intercepted;
        } else {
            dispatched = null;
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = Unit2.INSTANCE;
        Object result;
        if (dispatched != null) {
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            if (DispatchChecks.needsDispatch(dispatcher, context)) {
                // The same two fields are set before each of the three hand-offs, so the task
                // resumes with Unit in the same mode whichever path queues it.
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(context, dispatched);
                result = suspended;
            } else {
                // Dispatching with a YieldContext added lets the dispatcher set its unconfined
                // flag. If the flag stays false, the dispatcher has taken the task and the call
                // suspends.
                YieldContext yieldContext = new YieldContext(YieldContext.KEY);
                ContextElements yieldingContext = context.plus(yieldContext);
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(yieldingContext, dispatched);
                if (yieldContext.unconfined) {
                    EventLoop2 eventLoop = EventLoops.current();
                    TaskQueue queue = eventLoop.unconfinedQueue;
                    // With no queue, or an empty one, there is nothing to yield to, so Unit is
                    // returned without suspending.
                    if (queue != null ? queue.isEmpty() : true) {
                        result = unit;
                    } else if (eventLoop.useCount < 4294967296L) {
                        eventLoop.incrementUseCount(true);
                        try {
                            dispatched.run();
                            while (eventLoop.processUnconfinedEvent()) {}
                        } catch (Throwable e1) {
                            // Whether the task finishes, fails into handleFatal, or handleFatal
                            // itself throws, the use count is lowered exactly once, matching the
                            // single increment above.
                            try {
                                dispatched.handleFatal(e1);
                            } catch (Throwable e2) {
                                eventLoop.decrementUseCount(true);
                                throw e2;
                            }
                        }
                        eventLoop.decrementUseCount(true);
                        result = unit;
                    } else {
                        dispatched.state = unit;
                        dispatched.resumeMode = 1;
                        eventLoop.dispatchUnconfined(dispatched);
                        result = suspended;
                    }
                } else {
                    result = suspended;
                }
            }
        } else {
            result = unit;
        }
        // Any non-suspended path has already produced Unit, so only the suspended marker needs to
        // be passed through as it is.
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * The first two values are positive infinity and the last two negative infinity, so taking min
     * and max of them against any finite bounds yields those bounds.
     */
    public static final Bounds2 InfiniteRect = new Bounds2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * Bounds are resolved in the reader's local space, and only the top-left and bottom-right
     * corners are mapped to root, each on its own. The box is then rebuilt from those two mapped
     * points; for example, right 100 and bottom 50 are packed with 100's float bits in the upper
     * half and 50's in the lower.
     */
    public static final Bounds2 boundingBox(Reader reader) {
        Bounds2 bounds = BoundsResolver.resolve(reader, true);
        long offsetTopLeft = reader.localToRoot(bounds.topLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        long offsetRightBottom = reader.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        return RectFactory.fromCorners(offsetTopLeft, offsetRightBottom);
    }
}
