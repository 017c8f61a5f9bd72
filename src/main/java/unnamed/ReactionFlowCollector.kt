package unnamed

import kotlin.Unit

/**
 * Emits the elements of [flow] in link order, storing each element's slot in [bufferFactory]
 * before it is emitted.
 */
internal fun collectReactions(
  flow: LinkedElementSet,
  bufferFactory: PersistentIterator,
): suspend ElementSink.() -> Unit = {
  val links = flow.store.links
  var index = flow.store.head
  while (index != Int.MAX_VALUE) {
    // The next slot index is packed into bits 31..61 of the link word
    val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
    // The slot is stored before emit, so the collector sees the index of the element it receives.
    bufferFactory.current = index
    emit(flow.store.elements[index])
    // Int.MAX_VALUE in the link word ends the walk.
    index = next
  }
}
