package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.Unit
import kotlin.coroutines.Continuation
import unnamed.TextClassificationHelper as TextClassificationRunner

/**
 * Carries the text and offset until a TextClassifier is supplied, then runs the classification
 * with it.
 */
class TextClassifySuspend(
    val offset: Long,
    val input: TextClassificationRunner,
    val text: CharSequence,
) : suspend (TextClassifier) -> Unit {

    /** The form TextClassificationHelper.suggestSelection builds it in (the completion is not kept). */
    constructor(offset: Long, completion: Continuation<*>?, input: TextClassificationRunner, text: CharSequence) :
        this(offset, input, text)

    override suspend fun invoke(p1: TextClassifier) {
        classifyText(text, offset, p1)
    }

    /**
     * Hands the text, the offset and the classifier to [input].
     *
     * @param text The text to classify
     * @param selectionStart Offset passed along with the text
     * @param classifier The [TextClassifier] instance
     */
    private suspend fun classifyText(
        text: CharSequence,
        selectionStart: Long,
        classifier: TextClassifier,
    ) {
        // The offset is passed through unchanged.
        input.classifyText(text, selectionStart, classifier)
    }
}
