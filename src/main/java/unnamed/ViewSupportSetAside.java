package unnamed;

import android.graphics.Matrix;
import androidx.compose.foundation.layout.Arrangement;
import android.view.MotionEvent;
import com.garvivel.messenger.xavatar.ui.svg.SVGParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import kotlin.jvm.functions.Function1;

/**
 * ViewSupport's parseKeywordFlags, addLineSegment, parsePreserveAspectRatio, set aside: this file stays out
 * of the build. ViewSupport is R8's merge of many small classes' static helpers; no file calls these
 * members (no caller under any name, Java or Kotlin), and each needs more than small mends:
 * parseKeywordFlags (14 errors) needs the missing KeywordFlags, Canvas2, TextValue; addLineSegment (19
 * errors) the missing EditRecord, TextSnapshot, ObjectVector, FractionProvider, DialogAction, Duration3;
 * parsePreserveAspectRatio (11 errors) the missing AspectRatioSpec, AspectAlignment, AspectScale,
 * TextScanner, SvgLog. The lines are ViewSupport's own, unchanged; they return with the code that calls
 * them.
 * Also set aside (D3, s10): the field pathParser and runInTransaction / runTransactionSuspending. No
 * file reads ViewSupport.pathParser or calls the two transaction helpers (grep over src and stubs,
 * Java and Kotlin), and each needs more than small mends: pathParser is kind 11 of a merged lambda
 * class shown nowhere (Group2 here is another class, with a private constructor); the transaction
 * helpers are a copy of Room's withTransaction internals (TransactionLambda, ContextDispatcher,
 * CoroutineElement, CancellableWaiter, TransactionRunnable missing; RoomDatabase
 * .internalTransactionExecutor and isInTransaction / isTransactionThread are Room internals).
 * Also set aside, lines unchanged: hasValidTarget, isTouchOnTarget and the abstract findTarget.
 * They are recyclerview-selection's ItemDetailsLookup (overItemWithSelectionKey, overItem, getItemDetails),
 * which the library calls itself; no file calls them. Their only subclass, RecyclerGestureHelper (the lookup
 * handed to SelectionTracker.Builder), now extends the library's ItemDetailsLookup (stubs) and overrides its
 * getItemDetails. They need TouchTarget, which no file shows (the library's ItemDetails).
 */
final class ViewSupportSetAside {
    private ViewSupportSetAside() {
    }

    /**
     * Returns null for null text. A single match over the whole text wins outright. Otherwise each
     * space- or comma-separated token is matched alone, the three flags are ORed together, and
     * unmatched tokens are kept in the result.
     */
    public static KeywordFlags parseKeywordFlags(TextValue text) {
        KeywordFlags flags = null;
        if (text == null) {
            return null;
        }
        List matches = Canvas2.findAll(KeywordFlags.PARSER, text, 0, 0, new LambdaDispatcher(29, (byte) 0), 6);
        if (matches.size() == 1) {
            return (KeywordFlags) ((Argument) matches.get(0)).value;
        }
        int length = text.length();
        ArrayList unknownTokens = null;
        int i = 0;
        int start = 0;
        while (i < length) {
            // Skip separators; the next token starts at the first other character
            do {
                char charAt = text.charAt(i);
                if (charAt != ' ' && charAt != ',') {
                    start = i;
                    break;
                }
            } while (++i < length);
            if (i >= length) {
                break;
            }
            for (; i < length; i++) {
                char charAt = text.charAt(i);
                if (charAt == ' ' || charAt == ',') {
                    break;
                }
            }
            Argument match = (Argument) CollectionUtils.firstOrNull(KeywordFlags.PARSER.match(text, start, i, true, new ScreenContentLambda(10)));
            if (match == null) {
                if (unknownTokens == null) {
                    unknownTokens = new ArrayList<>();
                }
                unknownTokens.add(text.subSequence(start, i).toString());
            } else {
                KeywordFlags parsed = (KeywordFlags) match.value;
                flags = flags == null ? parsed : new KeywordFlags(flags.first || parsed.first, flags.second || parsed.second, flags.third || parsed.third, EmptyListHolder.INSTANCE);
            }
        }
        // When no token is recognised, the default flags are used, still carrying any unknown
        // tokens.
        if (flags == null) {
            flags = KeywordFlags.DEFAULT;
        }
        return unknownTokens == null ? flags : new KeywordFlags(flags.first, flags.second, flags.third, unknownTokens);
    }

    /**
     * A leading "defer" is skipped. An unknown alignment yields a null alignment rather than an
     * error. Only a scale token other than meet or slice makes this warn and return null.
     */
    public static AspectRatioSpec parsePreserveAspectRatio(String value) throws SVGParseException {
        TextScanner scanner = new TextScanner(value);
        scanner.skipWhitespace();
        String token = scanner.nextToken();
        if ("defer".equals(token)) {
            scanner.skipWhitespace();
            token = scanner.nextToken();
        }
        AspectScale scale = null;
        AspectAlignment alignment = token != null ? (AspectAlignment) AspectRatioSpec.ALIGNMENTS.get(token) : null;
        scanner.skipWhitespace();
        if (!scanner.atEnd()) {
            String scaleToken = scanner.nextToken();
            if (ErrorHandler.areEqual(scaleToken, "meet")) {
                scale = AspectScale.Meet;
            } else {
                if (!ErrorHandler.areEqual(scaleToken, "slice")) {
                    SvgLog.warn("Invalid preserveAspectRatio definition: ".concat(value), null);
                    return null;
                }
                scale = AspectScale.Slice;
            }
        }
        return new AspectRatioSpec(alignment, scale);
    }

    /**
     * Zero segments record nothing. More than one records a whole-text replacement at offset 0.
     * Exactly one records only the affected slices, and is skipped when both ranges are
     * unspecified.
     */
    public static final void addLineSegment(FractionProvider fractionProvider, TextSnapshot oldValue, TextSnapshot newValue, DialogAction dialogAction, boolean merge) {
        ObjectVector vector = (ObjectVector) dialogAction.value;
        int i = vector.size;
        if (i > 1) {
            fractionProvider.add(new EditRecord(0, oldValue.text.toString(), newValue.text.toString(), oldValue.state, newValue.state, 0L, false, 32));
        } else if (i == 1) {
            long end = ErrorHandler.packFloats(((Segment) vector.items[0]).endX, ((Segment) vector.items[0]).endY);
            long start = ErrorHandler.packFloats(((Segment) ((ObjectVector) dialogAction.value).items[0]).startX, ((Segment) ((ObjectVector) dialogAction.value).items[0]).startY);
            if (!Duration3.isUnspecified(end) || !Duration3.isUnspecified(start)) {
                fractionProvider.add(new EditRecord(Duration3.toIndex(end), ErrorHandler.sliceText(end, oldValue), ErrorHandler.sliceText(start, newValue), oldValue.state, newValue.state, 0L, merge, 32));
            }
        }
    }

    // Set aside: pathParser, runInTransaction, runTransactionSuspending.
    public static final Group2 pathParser = new Group2(11);

    /**
     * Runs the block directly when already inside this database's transaction on its transaction
     * thread, or when the context lacks a ContextKeyHolder.KEY element. Otherwise it starts a
     * suspending transaction.
     */
    public static final Object runInTransaction(SuspendContinuation continuation, Function1 invokable, BotDatabase botDatabase) {
        if (botDatabase.isOpen() && botDatabase.isInTransaction() && botDatabase.isTransactionThread()) {
            return invokable.invoke(continuation);
        }
        if (continuation.context().get(ContextKeyHolder.KEY) == null) {
            return invokable.invoke(continuation);
        }
        return runTransactionSuspending(continuation, invokable, botDatabase);
    }

    /**
     * Reuses the dispatcher of an enclosing transaction when the context has one. Otherwise the
     * continuation is suspended and the block runs on the transaction executor.
     */
    public static final Object runTransactionSuspending(SuspendContinuation continuation, Function1 invokable, BotDatabase botDatabase) {
        TransactionLambda block = new TransactionLambda(invokable, null);
        ContextDispatcher dispatcher = null;
        CoroutineElement coroutineElement = (CoroutineElement) continuation.context().get(CoroutineElement.KEY);
        if (coroutineElement != null) {
            dispatcher = coroutineElement.dispatcher;
        }
        if (dispatcher != null) {
            return CoroutineLauncher.withContext(dispatcher, block, continuation);
        }
        CancellableWaiter cancellable = new CancellableWaiter(1, CoroutineIntrinsicsKt.intercept(continuation));
        cancellable.prepare();
        try {
            SerialExecutor2 serialExecutor2 = botDatabase.internalTransactionExecutor;
            if (serialExecutor2 == null) {
                ErrorHandler.throwUninitialized("internalTransactionExecutor");
                throw null;
            }
            serialExecutor2.execute(new TransactionRunnable(cancellable, botDatabase, 1, block));
        } catch (RejectedExecutionException e) {
            // A rejected task resumes the caller with an error instead of throwing from here, so
            // the suspended continuation is always completed.
            cancellable.resumeWithError(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return cancellable.getResult();
    }

    public boolean hasValidTarget(MotionEvent motionEvent) {
        if (isTouchOnTarget(motionEvent)) {
            TouchTarget target = findTarget(motionEvent);
            if (target != null && target.payload != null) {
                return true;
            }
        }
        return false;
    }

    public boolean isTouchOnTarget(MotionEvent motionEvent) {
        TouchTarget target = findTarget(motionEvent);
        return (target != null ? target.entry.getIndex() : -1) != -1;
    }

    public abstract TouchTarget findTarget(MotionEvent motionEvent);
}
