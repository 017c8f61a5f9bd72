package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import android.view.inputmethod.ExtractedText;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/*
 * ProducerKt's set-aside static member renderContent (and with it its restart lambda
 * RenderContentRestart, which only renderContent creates). This file stays out of the build.
 * ProducerKt is a grab-bag holder of static members (R8 merged them from many original classes).
 * No file calls ProducerKt.renderContent (grep of "renderContent(" over src and stubs, Java and
 * Kotlin), and it needs more than small mends: it is Compose's LazyVerticalGrid (columns,
 * modifier, state = rememberLazyGridState(), contentPadding, verticalArrangement = Arrangement.Top,
 * horizontalArrangement = Arrangement.Start, flingBehavior, userScrollEnabled, overscrollEffect,
 * content) under made-up names (ListItems = GridCells, ScrollPosition = LazyGridState,
 * ColumnArrangement = Arrangement.Vertical, ScrollHandler = OverscrollEffect) and calls the
 * foundation's internal LazyGrid (ListColumnKt.render), ScrollPositions, ScrollHandlers,
 * StateSources, ItemContentHolder, none of which exist. The lines below are ProducerKt's own,
 * unchanged.
 *
 * Set aside too: the static field content2Lambda2 with its two initializer lines,
 * handleCoroutineException, runSafely (with its helper rethrow) and toExtractedText. No live file
 * uses them: nothing reads content2Lambda2; AbstractCoroutine, handleCoroutineException's only
 * caller, now calls the library's own CoroutineExceptionHandlerKt.handleCoroutineException (as
 * ErrorReportingJob does), of which this is a copy; runSafely's only caller is
 * CombineKtSetAside.runCoroutine (out of the build); nothing calls toExtractedText (CombineKtSetAside
 * has another copy). Each needs more than small mends: ContentLambdaFactory (its body is shown
 * nowhere), kotlinx.coroutines internals the library keeps private (DispatchException.cause,
 * handleUncaughtCoroutineException as FallbackHandler, DispatchedTask, the JobSupport completion
 * states as FailedResult / ViewFinder.PENDING / unwrap), EditorState and Duration3. These lines too
 * are ProducerKt's own, unchanged.
 */
final class ProducerKtSetAside {
    private ProducerKtSetAside() {
    }

    public static final ComposableLambda content2Lambda2;

    static {
        ContentLambdaFactory factory = new ContentLambdaFactory(8);
        content2Lambda2 = new ComposableLambdaImpl(-112063980, false, factory);
    }

    // Bit flags in "dirty" track which arguments changed and which fall back to defaults.
    public static final void renderContent(ListItems source, Modifier modifier, ScrollPosition position, PaddingValues quizState,
            ColumnArrangement arrangement, ArrangementSpec arrangementSpec, StateSource stateSource, boolean z,
            ScrollHandler handler, Function1 invokable, Composer composer, int i, int i2) {
        composer.startRestartGroup(-2072102870);
        // Bit 1 of i carries forward forced recomposition, so it is kept in dirty.
        int dirty = (composer.changed(source) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int positionBits;
        ScrollPosition position2;
        if ((i2 & 4) == 0) {
            position2 = position;
            if (composer.changed(position)) {
                positionBits = 256;
            } else {
                positionBits = 128;
            }
        } else {
            position2 = position;
            positionBits = 128;
        }
        int dirty1 = dirty | positionBits;
        int quizStateDefault = i2 & 8;
        PaddingValues quizState2;
        if (quizStateDefault != 0) {
            // A defaulted argument is marked with both bits, so it never counts as changed.
            dirty1 |= 0xc00;
            quizState2 = quizState;
        } else if ((i & 0xc00) == 0) {
            quizState2 = quizState;
            dirty1 |= composer.changed(quizState) ? 2048 : 1024;
        } else {
            quizState2 = quizState;
        }
        int dirty2 = dirty1 | 0x6000;
        ColumnArrangement arrangement2;
        if ((i & 0x30000) == 0) {
            int arrangementBits;
            if ((i2 & 0x20) == 0) {
                arrangement2 = arrangement;
                if (composer.changed(arrangement)) {
                    arrangementBits = 131072;
                } else {
                    arrangementBits = 65536;
                }
            } else {
                arrangement2 = arrangement;
                arrangementBits = 65536;
            }
            dirty2 |= arrangementBits;
        } else {
            arrangement2 = arrangement;
        }
        int arrangementSpecDefault = i2 & 0x40;
        ArrangementSpec arrangementSpec2;
        if (arrangementSpecDefault != 0) {
            dirty2 |= 0x180000;
            arrangementSpec2 = arrangementSpec;
        } else if ((0x180000 & i) == 0) {
            arrangementSpec2 = arrangementSpec;
            dirty2 |= composer.changed(arrangementSpec) ? 1048576 : 524288;
        } else {
            arrangementSpec2 = arrangementSpec;
        }
        int dirty3 = dirty2 | 0x16400000;
        int invokableBits;
        if (composer.changedInstance(invokable)) {
            invokableBits = 4;
        } else {
            invokableBits = 2;
        }
        ScrollHandler helper;
        StateSource stateSource2;
        // Skipping is allowed only when every tracked argument reads as unchanged and the
        // invokable is the same instance.
        if (composer.shouldExecute((dirty3 & 0x12492493) != 306783378 || (invokableBits & 3) != 2, dirty3 & 1)) {
            composer.startDefaults();
            int finalDirty;
            // On a restart with valid defaults, earlier values are reused and the default-derived
            // change bits are cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    dirty3 &= ~0x380;
                }
                finalDirty = ((i2 & 0x20) != 0 ? dirty3 & ~0x70000 : dirty3) & 0x8e3fffff;
                helper = handler;
                stateSource2 = stateSource;
            } else {
                if ((i2 & 4) != 0) {
                    // Default arguments are built or remembered in composition order; reordering
                    // these calls shifts the slot table.
                    position2 = ScrollPositions.remember(0, composer, 0, 3);
                    dirty3 &= ~0x380;
                }
                quizState2 = quizStateDefault != 0 ? FixedQuizState.of(0.0f, 0.0f, 0.0f, 0.0f) : quizState2;
                if ((i2 & 0x20) != 0) {
                    dirty3 &= ~0x70000;
                    arrangement2 = ViewSupport.colorSpace;
                }
                arrangementSpec2 = arrangementSpecDefault != 0 ? ViewSupport.numberFormat : arrangementSpec2;
                RememberedStateSource remembered = StateSources.remember(composer);
                helper = ScrollHandlers.rememberDefault(composer);
                finalDirty = dirty3 & 0x8e3fffff;
                stateSource2 = remembered;
                z = true;
            }
            composer.endDefaults();
            int keyBits = finalDirty & 0xe | finalDirty >> 15 & 0x70;
            // The content holder is rebuilt only when source or arrangementSpec changed, or when
            // nothing is remembered yet.
            int invalid = ((keyBits & 0xe ^ 6) > 4 && composer.changed(source) || (keyBits & 6) == 4 ? 1 : 0)
                    | (((keyBits & 0x70 ^ 0x30) <= 32 || !composer.changed(arrangementSpec2)) && (keyBits & 0x30) != 32 ? 0 : 1);
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == SlotDefaults.EMPTY) {
                value = new ItemContentHolder(new SwitchLambda6(10, source, arrangementSpec2));
                composer.updateRememberedValue(value);
            }
            ItemContentHolder holder = (ItemContentHolder) value;
            int shifted = finalDirty >> 3;
            // The flags are repacked into the callee's parameter bit layout; moving an argument
            // position needs matching shifts here.
            ListColumnKt.render(modifier, position2, holder, quizState2, stateSource2, z, helper, arrangement2, arrangementSpec2,
                    invokable, composer,
                    finalDirty << 12 & 0x70000000 | (shifted & 0x70 | (shifted & 0xe | 0x30000) | finalDirty & 0x1c00 | 0xc06000),
                    finalDirty >> 18 & 0xe | invokableBits << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            stateSource2 = stateSource;
            helper = handler;
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            // Registers the restart lambda with the values actually used, so a recomposition
            // repeats the same call.
            t.updateScope(new RenderContentRestart(source, modifier, position2, quizState2, arrangement2, arrangementSpec2, stateSource2, z, helper, invokable, i, i2));
        }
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
