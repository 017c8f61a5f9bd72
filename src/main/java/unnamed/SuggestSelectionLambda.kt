/*
 * Asks a TextClassifier to suggest a selection inside a packed start and end range, and returns
 * the suggested bounds as SelectionOffsets. invoke builds a fresh instance holding the classifier
 * through create, then runs invokeSuspend. invokeSuspend builds the request and calls
 * suggestSelection. It then either stores a classification result taken from the selection under
 * the helper's mutex, or hands the new range to helper.loadClassification.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import kotlin.Unit

class SuggestSelectionLambda(
    val range: Long,
    completion: Continuation<*>?,
    val helper: TextClassificationHelper,
    val text: CharSequence
) : SuspendLambda(2, completion), Function2<TextClassifier, Continuation<*>?, Any?> {
    var classifier: Any? = null

    override operator fun invoke(
        textClassifier: TextClassifier,
        ft: Continuation<*>?
    ): Any? {
        val lambda = create(ft, textClassifier) as SuggestSelectionLambda
        return lambda.invokeSuspend(Unit)
    }

    override fun create(ft: Continuation<*>?, value: Any?): Continuation<*>? {
        val lambda = SuggestSelectionLambda(range, ft, helper, text)
        lambda.classifier = value
        return lambda
    }

    override suspend fun invokeSuspend(obj: Any): Any {
        val textClassifier = classifier as TextClassifier
        TextSelectionRequests.prepare()
        // range holds both offsets in one Long, which SelectionOffsets.start and end unpack;
        // RangeUtils.pack later packs the suggested bounds back into one Long.
        val start = SelectionOffsets.start(range)
        val end = SelectionOffsets.end(range)
        val builder = TextSelectionRequests.newBuilder(text, start, end)
            .setDefaultLocales(helper.defaultLocales())
        // Including a classification in the selection result needs API 31, where this builder
        // method and TextSelection.getTextClassification exist.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setIncludeTextClassification(true)
        }
        val selection: TextSelection = textClassifier.suggestSelection(builder.build())
        val selectionRange = RangeUtils.pack(selection.getSelectionStartIndex(), selection.getSelectionEndIndex())
        if (Build.VERSION.SDK_INT >= 31 && selection.getTextClassification() != null) {
            val textClassification: TextClassification = selection.getTextClassification()
            val result = helper.createResult(text, selectionRange, textClassification)
            val mutex: Mutex = helper.mutex
            // The mutex guards classificationState, and unlock runs in finally so that a failing
            // setValue still releases it.
            mutex.lock(null)
            return try {
                (helper.classificationState as StateValue).setValue(result)
                SelectionOffsets(selectionRange)
            } finally {
                mutex.unlock(null)
            }
        }
        // Below API 31, or when the selection carries no classification, the helper handles
        // classification with the same classifier and suggested range.
        helper.loadClassification(text, selectionRange, textClassifier)
        return SelectionOffsets(selectionRange)
    }

}
