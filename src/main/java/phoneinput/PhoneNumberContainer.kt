package phoneinput

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

/**
 * The box PhoneNumberTextLayout puts around a phone number field: the field, as wide as
 * [inputWidth] (-1, the default, fills the box), with the country code picker laid over its start
 * at [gravity]. The field keeps room for the picker itself (PhoneNumberEditText's start padding is
 * the picker's cutout while it is in this layout), so the two are stacked, not placed side by side.
 */
class PhoneNumberContainer(context: Context) : FrameLayout(context) {
    /** The width given to the phone field when it is added (a size in pixels or a LayoutParams constant). */
    var inputWidth: Int = LayoutParams.MATCH_PARENT

    /** Where the country code picker sits in the box. */
    var gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        val params = child.layoutParams as? LayoutParams ?: return
        if (child is EditText) {
            params.width = inputWidth
        } else {
            params.gravity = gravity
        }
        child.layoutParams = params
    }
}
