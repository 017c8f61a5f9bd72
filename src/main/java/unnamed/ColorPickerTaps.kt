@file:JvmName("ColorPickerTaps")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A tap on the colour wheel (PointerHandlerWrapper's detectTaps, MultiBranchCallback branch 16):
 * the picker takes the colour under the tapped point, [tap] being the point's packed Offset, within
 * the wheel's pointer area (the scope's size, packed as an IntSize).
 */
fun pickColorAt(state: ColorPickerState, scope: PointerInputScope, tap: Long) {
    state.updateFromPosition(tap, scope.size.packedValue)
}
