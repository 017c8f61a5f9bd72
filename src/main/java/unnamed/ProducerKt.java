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

    // Bit flags in "dirty" track which arguments changed and which fall back to defaults.
    public static final void renderContent(ListItems source, Modifier modifier, ScrollPosition position, PaddingValues quizState,
            ColumnArrangement arrangement, ArrangementSpec arrangementSpec, StateSource stateSource, boolean z,
            ScrollHandler handler, Invokable invokable, Composer composer, int i, int i2) {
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
