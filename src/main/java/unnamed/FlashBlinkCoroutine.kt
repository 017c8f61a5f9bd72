package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as ChannelHolder
import androidx.compose.foundation.interaction.PressInteraction as ValueEvent
import androidx.compose.foundation.interaction.PressInteraction.Cancel as NoValue
import androidx.compose.foundation.interaction.PressInteraction.Press as FlashTarget
import androidx.compose.foundation.interaction.PressInteraction.Release as HasValue
import androidx.compose.runtime.MutableState as StateCell

// beginFlashBlink is Compose's end of a press: the pending press becomes a Release (released) or a
// Cancel, emitted to the interaction source. performFlashBlink is set aside in
// FlashBlinkCoroutineSetAside.kt, which stays out of the build.

suspend fun beginFlashBlink(
    pending: StateCell<FlashTarget?>,
    released: Boolean,
    wd: ChannelHolder?
) {
    // With no pending target nothing is emitted and the cell is left as it is.
    val value = pending.value ?: return
    val ls: ValueEvent = if (released) {
        HasValue(value)
    } else {
        NoValue(value)
    }
    if (wd != null) {
        wd.emit(ls)
    }
    // The target is cleared even when no channel is given, so it is consumed once.
    pending.value = null
}
