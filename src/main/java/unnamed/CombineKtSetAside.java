package unnamed;

import android.view.inputmethod.ExtractedText;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Set aside from CombineKt (a holder R8 merged from many original classes); this file stays out of
 * the build. runCoroutine: no file calls it (FlowCombiner2 calls a Kotlin runCoroutine that nothing
 * creates); it needs CombineCoroutine, whose body nothing shows. toExtractedText: no file calls it
 * (ProducerKt has its own copy); it needs EditorState and TextRanges, missing. Lines moved unchanged.
 */
public abstract class CombineKtSetAside {
    /**
     * Runs the combine coroutine and returns the suspend marker when suspended, otherwise Unit.
     */
    public static final Object runCoroutine(final Continuation continuation, final FlowCollector flowCollector, final Function0 callback2, final Function3 suspendFunction3, final Flow[] flowArr) {
        CombineCoroutine coroutine = new CombineCoroutine(null, flowCollector, callback2, suspendFunction3, flowArr);
        ChannelFlowBuilder builder = new ChannelFlowBuilder(continuation, continuation.getContext());
        Object result = ProducerKt.runSafely(builder, true, builder, coroutine);
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == obj) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final ExtractedText toExtractedText(EditorState state) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = state.text.value;
        // Reports the full text, so the partial range covers everything.
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = state.text.value.length();
        // A partialStartOffset of -1 means the whole text is being sent.
        extractedText.partialStartOffset = -1;
        extractedText.selectionStart = TextRanges.start(state.selection);
        extractedText.selectionEnd = TextRanges.end(state.selection);
        // Flag 1 is set only when the text has no newline, i.e. single-line.
        extractedText.flags = !StringSplitter.contains(state.text.value, '\n') ? 1 : 0;
        return extractedText;
    }
}
