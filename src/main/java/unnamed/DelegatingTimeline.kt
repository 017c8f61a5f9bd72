/*
 * Wraps one DelegateImpl and forwards every interface call to it: sampling passes through
 * SampleScaler, the four Int-returning read and skip methods go to LayoutUtils intrinsic-size
 * helpers with the delegate first, and then, any and foldIn treat the delegate as the only
 * element.
 */
package unnamed

import androidx.compose.ui.Modifier

public class DelegatingTimeline : TimelineSource, SampleStream2 {
  /**
   * Created once per instance, so every forwarding method reaches the same delegate object.
   */
  private val delegate = DelegateImpl()

  /**
   * Scales the sample of [DelegateImpl.sample] by a fixed factor.
   */
  public override suspend fun sample(): SampleValue = SampleScaler.scale(delegate.sample(), 0.9397993F)

  /**
   * Delegates to [DelegateImpl.createSampleData]
   */
  public override fun createSampleData(range: TimelineRange, output: TimelineOutput, time: Long): RenderSurface {
    return delegate.createSampleData(range, output, time)
  }

  /**
   * Routed to the max intrinsic height helper, with the Int argument passed through unchanged as
   * its last argument.
   */
  public override fun readFormat(input: TimelineInput, output: TimelineOutput, other: Int, ): Int {
    return LayoutUtils.maxIntrinsicHeight(delegate, input, output, other)
  }

  public override fun readBuffer(input: TimelineInput, output: TimelineOutput, batchSize: Int, ): Int {
    return LayoutUtils.minIntrinsicHeight(delegate, input, output, batchSize)
  }

  public override fun skipData(input: TimelineInput, output: TimelineOutput, index: Int, ): Int {
    return LayoutUtils.minIntrinsicWidth(delegate, input, output, index)
  }

  public override fun then(other: Modifier, ): Modifier {
    return LayoutUtils.combineModifiers(delegate, other)
  }

  /**
   * The delegate is the only element tested, so the result is exactly predicate(delegate).
   */
  public override fun any(predicate: (Any) -> Boolean, ): Boolean {
    return predicate.invoke(delegate)
  }

  public override fun readData(input: TimelineInput, output: TimelineOutput, source: Int, ): Int {
    return LayoutUtils.maxIntrinsicWidth(delegate, input, output, source)
  }

  /**
   * A fold over one element: operation runs once with initial and the delegate, and its result is
   * returned as is.
   */
  public override fun foldIn(initial: Any?, operation: (Any?, Any) -> Any?, ): Any? {
    return operation.invoke(initial, delegate)
  }

}
