/*
 * Forwards each TimelineSource and SampleStream2 call to one DelegateImpl, mostly through
 * SampleStreamDefaults helpers. Only fetchFrame alters the delegate's result, fitting the returned
 * frame size to a 4:3 ratio. All state lives in pipeline, so wrapping a different delegate changes
 * every method at once.
 */
package unnamed

import androidx.compose.ui.Modifier

class VideoRenderPipeline : TimelineSource, SampleStream2 {
    val pipeline: DelegateImpl = DelegateImpl()

    override fun combineWith(other: Modifier): Modifier {
        return SampleStreamDefaults.combineWith(pipeline, other)
    }

    /**
     * The predicate must return a Boolean; any other result makes this cast throw.
     */
    override fun matches(predicate: Function1<Any?, Any?>): Boolean {
        return predicate.invoke(pipeline) as Boolean
    }

    override fun readData(input: TimelineInput, output: TimelineOutput, i: Int): Int {
        return SampleStreamDefaults.readData(pipeline, input, output, i)
    }

    override suspend fun fetchFrame(): Any? {
        // The delegate's frame must be a SampleSize for the fit below.
        val result = pipeline.fetchFrame()
        // 4:3 aspect ratio
        return SizeFitter.fitToAspectRatio(result as SampleSize, 1.3333334f)
    }

    override fun createSampleData(range: TimelineRange, output: TimelineOutput, value: Long): RenderSurface {
        return pipeline.createSampleData(range, output, value)
    }

    override fun readFormat(input: TimelineInput, output: TimelineOutput, i: Int): Int {
        return SampleStreamDefaults.readFormat(pipeline, input, output, i)
    }

    override fun readBuffer(input: TimelineInput, output: TimelineOutput, i: Int): Int {
        return SampleStreamDefaults.readBuffer(pipeline, input, output, i)
    }

    /**
     * The fold sees exactly one element, the pipeline, so it is a single call of the operation on
     * initial.
     */
    override fun foldWith(operation: SuspendFunction2, initial: kotlin.Any?): Any? {
        return operation.invoke(initial, pipeline)
    }

    override fun skipData(input: TimelineInput, output: TimelineOutput, i: Int): Int {
        return SampleStreamDefaults.skipData(pipeline, input, output, i)
    }
}
