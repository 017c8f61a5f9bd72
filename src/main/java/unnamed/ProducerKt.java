package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.view.inputmethod.ExtractedText;

import java.util.ArrayList;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public abstract class ProducerKt {

    public static ImageVector cachedArrowBack;
    public static final ComposableLambda contentLambda1;
    public static final ComposableLambda content2Lambda2;

    static {
        LambdaDispatcher lambda2 = new LambdaDispatcher(22, (byte) 0);
        ComposableLambda lambda2Wrapper = new ComposableLambdaImpl(-1922855219, false, lambda2);
        contentLambda1 = lambda2Wrapper;

        ContentLambdaFactory factory = new ContentLambdaFactory(8);
        content2Lambda2 = new ComposableLambdaImpl(-112063980, false, factory);
    }

    /**
     * Splits space into itemCount sizes with spacing between them, and the first sizes take one
     * extra pixel of remainder. E.g. 100 space, 3 items and spacing 5 give 30, 30, 30. itemCount 0
     * divides by zero.
     */
    public static final ArrayList distributeEvenly(int availableSpace, int itemCount, int spacing) {
        int totalSpacing = spacing * (itemCount - 1);
        int spaceForItems = availableSpace - totalSpacing;
        int baseWidth = spaceForItems / itemCount;
        int leftoverWidth = spaceForItems % itemCount;

        ArrayList sizes = new ArrayList(itemCount);
        for (int i = 0; i < itemCount; i++) {
            boolean getsLeftover;
            if (i < leftoverWidth) {
                getsLeftover = true;
            } else {
                getsLeftover = false;
            }

            int extraPixel;
            if (getsLeftover) {
                extraPixel = 1;
            } else {
                extraPixel = 0;
            }

            sizes.add(baseWidth + extraPixel);
        }
        return sizes;
    }

    public static final ImageVector arrowBackIcon() {
        // Builds the icon once and caches it in a static field; later calls return the same
        // vector.
        ImageVector cached = cachedArrowBack;
        if (cached == null) {
            ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("ArrowBack", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
            SolidBrush solidBrush = new SolidBrush(ColorFactory.fromArgb(4278190080L));
            int fillType = ColorTokens.defaultFill;
            ObjectHolder pathBuilder = ItemFactory.startPath(287.0f, 513.33f, 240.0f, 240.0f);
            pathBuilder.addRelSmoothTo(480.0f, 800.0f);
            pathBuilder.addRelSmoothTo(160.0f, 480.0f);
            pathBuilder.addMoveTo(320.0f, -320.0f);
            pathBuilder.addMoveTo(47.0f, 46.67f);
            pathBuilder.addMoveTo(-240.0f, 240.0f);
            pathBuilder.addRelVerticalTo(513.0f);
            pathBuilder.addVerticalTo(66.66f);
            pathBuilder.addRelSmoothTo(287.0f, 513.33f);
            pathBuilder.addPathClose();
            ImageVectorBuilder.addPath(vectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

            cachedArrowBack = vectorBuilder.build();
            return cachedArrowBack;
        }
        return cached;
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // Unwraps dispatch failures so handlers see the underlying cause.
        if (exception instanceof DispatchException) {
            exception = ((DispatchException) exception).cause;
        }
        try {
            FailureCallback failureCallback = (FailureCallback) context.get(Group2.HANDLER_KEY);
            if (failureCallback != null) {
                failureCallback.onFailure(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ThrowableUtils.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            FallbackHandler.handle(context, exception);
            return;
        }
        FallbackHandler.handle(context, exception);
    }

    /**
     * Runs the block and completes the continuation with its outcome; a suspended outcome or a
     * pending completion returns COROUTINE_SUSPENDED.
     */
    public static final Object runSafely(DispatchedTask completedContinuation, boolean z, Object continuationInput, SuspendFunction2 block) {
        try {
            Object outcome;
            try {
                if (false) {
                    throw (DispatchException) null;
                }
                if (!(block instanceof SuspendLambdaBase)) {
                    outcome = CoroutineIntrinsics.callSuspend(block, continuationInput, completedContinuation);
                } else {
                    DpUtil.checkArity(2, block);
                    outcome = block.invoke(continuationInput, completedContinuation);
                }
            } catch (DispatchException th) {
                // A dispatch failure is reported to the continuation and then rethrown, instead of
                // being recorded as a result.
                Throwable cause = th.cause;
                completedContinuation.reportFailure(new FailedResult(cause, false));
                throw cause;
            } catch (Throwable th2) {
                outcome = new FailedResult(th2, false);
            }

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object state;
            if (outcome == suspended || (state = completedContinuation.completeOnce(outcome)) == ViewFinder.PENDING) {
                return suspended;
            }

            completedContinuation.finishCompletion();

            if (state instanceof FailedResult) {
                if (!z) {
                    Throwable failure = ((FailedResult) state).exception;
                    // If the continuation's own timeout fired and z is false, the block's outcome
                    // is used in place of the timeout.
                    if (failure instanceof TimeoutCancellationException
                            && ((TimeoutCancellationException) failure).coroutine == completedContinuation) {
                        if (outcome instanceof FailedResult) {
                            throw ((FailedResult) outcome).exception;
                        }
                        return outcome;
                    }
                }
                throw ((FailedResult) state).exception;
            }
            return ViewFinder.unwrap(state);
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    public static final ExtractedText toExtractedText(EditorState stcVar) {
        ExtractedText extractedText = new ExtractedText();
        String str = stcVar.annotatedText.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        long j = stcVar.selection;
        extractedText.selectionStart = Duration3.start(j);
        extractedText.selectionEnd = Duration3.end(j);
        // Flag 1 is set only for text without line breaks, which marks it as single-line.
        extractedText.flags = !StringSplitter.contains(stcVar.annotatedText.text, '\n') ? 1 : 0;
        return extractedText;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
