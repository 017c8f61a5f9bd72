@file:JvmName("DataUtils")

package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.ScrollAxisRange as SemanticsScrollAxisRange

/*
 * Compose semantics setters (SemanticsPropertiesKt) under the names the Java lambdas call them
 * by, for values Java cannot hand to the Kotlin setters as they stand.
 */

/**
 * The horizontal scroll range, read lazily through the range's two callbacks. Material3's
 * DatePicker sets a zero range on its month row so that a screen reader leaves the row instead of
 * scrolling it.
 */
fun applyRange(receiver: SemanticsPropertyReceiver, range: ScrollAxisRange) {
    receiver.horizontalScrollAxisRange = SemanticsScrollAxisRange(
        value = { range.value.invoke() as Float },
        maxValue = { range.maxValue.invoke() as Float }
    )
}
