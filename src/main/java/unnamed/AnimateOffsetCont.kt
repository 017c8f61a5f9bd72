/*
 * Animates the slider's state source from the velocity component matching its orientation, then
 * writes an offset built from that result and the starting offset into target.
 */
package unnamed

class AnimateOffsetCont(
  private val slider: DecaySpec,
  private val target: ByteCounter,
  private val velocity: Long
) : Suspendable4 {

  override suspend operator fun CoroutineScope4.invoke() {
    val adapter = AnimationAdapter(2, slider, this)

    // Snapshot taken before the suspending animate call; the written offset is derived from it,
    // not from target.offset after the animation.
    val startOffset = target.offset
    val animation = slider.stateSource.animate(adapter, slider.decayed(
        if (slider.orientation == Orientation.Horizontal) PackedVelocity.x(velocity)
        else PackedVelocity.y(velocity)
    ))
    val value = slider.decayed(animation)
    // the last argument marks the component that keeps the value of startOffset
    val targetOffset = if (slider.orientation == Orientation.Horizontal) PackedVelocity.copy(startOffset, value, 0f, 2)
    else PackedVelocity.copy(startOffset, 0f, value, 1)

    target.offset = targetOffset
  }
}
