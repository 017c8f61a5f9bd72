/*
 * Holds up to five untyped slots whose meaning depends on an integer kind fixed at construction.
 * Each constructor sets kind and fills some slots, while setSecondFlag and the companion accessors
 * write or read one slot at a time by casting, so callers must know the kind before reading.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Pair
import android.view.View
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.TreeSet
import kotlin.Unit
import unnamed.Failures as IllegalStates

// What each slot holds depends on [kind], which the chosen constructor sets.
class ProfileDetails {
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var fifth: Any? = null

    /**
     * Leaves every slot null, so each companion accessor returns null until that slot is assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor() {
        kind = 6
        first = LinkedHashMap<Any, Any>()
        second = ArrayList<Any>()
    }

    /**
     * Puts the same layout in first and second; setWillNotDraw(false) lets the layout's own
     * drawing run.
     */
    constructor(layout: CircularRevealLinearLayout) {
        kind = 5
        first = layout
        second = layout
        layout.setWillNotDraw(false)
        Path()
        Paint(7)
        val paint = Paint(1)
        third = paint
        // Color 0 is fully transparent ARGB.
        paint.color = 0
    }

    override fun toString(): String {
        // No kind has a branch, so every instance gets the default Object text.
        when (kind) {
            else -> return super.toString()
        }
    }

    fun setSecondFlag(flag: Boolean?) {
        second = flag
    }

    companion object {
        @JvmStatic
        fun thirdFlag(details: ProfileDetails): Boolean? {
            return details.third as Boolean?
        }

        @JvmStatic
        fun secondFlag(details: ProfileDetails): Boolean? {
            return details.second as Boolean?
        }

        @JvmStatic
        fun firstLong(details: ProfileDetails): Long? {
            return details.first as Long?
        }

        @JvmStatic
        fun fourthFlag(details: ProfileDetails): Boolean? {
            return details.fourth as Boolean?
        }

        @JvmStatic
        fun fifthFlag(details: ProfileDetails): Boolean? {
            return details.fifth as Boolean?
        }
    }
}
