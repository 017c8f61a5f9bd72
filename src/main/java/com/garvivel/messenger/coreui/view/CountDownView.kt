/*
 * Shows a count-down layout and refreshes its digit views about once per second until a duration
 * has passed. runCountDown works out the time left from the monotonic elapsedRealtime clock and
 * splits it into hundreds of days, days, hours, minutes and seconds. Each two-digit field is
 * written as separate tens and units texts.
 */
package com.garvivel.messenger.coreui.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvivel.android.messenger.R
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.CountDownBinding

/**
 * Displays a count-down.
 */
class CountDownView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: CountDownBinding

    init {
        // Inflating with this view as root attaches the layout's children here, so bind can find
        // them.
        LayoutInflater.from(context).inflate(R.layout.core_count_down, this)
        binding = CountDownBinding.bind(this)
    }

    suspend fun runCountDown(duration: Duration) {
        val startTime: Long = SystemClock.elapsedRealtime()
        val endTime: Long = startTime + duration.inWholeMilliseconds
        while (coroutineContext.isActive) {
            // Integer division truncates, so 1999 ms left shows as 1 second. A negative value
            // after the end is clamped to zero below.
            val rawTimeLeftInSeconds: Long = (endTime - SystemClock.elapsedRealtime()) / 1000L
            @Suppress("DuplicatedCode")
            val timeLeftInSeconds: Long = max(rawTimeLeftInSeconds, 0L)
            @Suppress("DuplicatedCode")
            val seconds: Int = (timeLeftInSeconds % 60L).toInt()
            @Suppress("DuplicatedCode")
            val timeLeftInMinutes: Long = timeLeftInSeconds / 60L
            @Suppress("DuplicatedCode")
            val minutes: Int = (timeLeftInMinutes % 60L).toInt()
            @Suppress("DuplicatedCode")
            val timeLeftInHours: Long = timeLeftInMinutes / 60L
            @Suppress("DuplicatedCode")
            val hours: Int = (timeLeftInHours % 24L).toInt()
            @Suppress("DuplicatedCode")
            val timeLeftInDays: Long = timeLeftInHours / 24L
            @Suppress("DuplicatedCode")
            val days: Int = (timeLeftInDays % 100L).toInt()
            // For example, 9,000,000 seconds leaves 0 seconds, 0 minutes and 4 hours, which is 104
            // days: hundreds 1, with days shown as 0 and 4.
            @Suppress("DuplicatedCode")
            val timeLeftInHundreds: Int = (timeLeftInDays / 100L).toInt()

            binding.daysHundred.run {
                // The hundreds field is hidden below 100 days. It is not capped, so 1000 days or
                // more shows several digits there.
                visibility = if (timeLeftInHundreds > 0) View.VISIBLE else View.GONE
                text = timeLeftInHundreds.toString()
            }
            binding.daysTens.text = (days / 10).toString()
            binding.daysUnits.text = (days % 10).toString()

            binding.hoursTens.text = (hours / 10).toString()
            binding.hoursUnits.text = (hours % 10).toString()

            binding.minutesTens.text = (minutes / 10).toString()
            binding.minutesUnits.text = (minutes % 10).toString()

            binding.secondsTens.text = (seconds / 10).toString()
            binding.secondsUnits.text = (seconds % 10).toString()

            // delay suspends and can be cancelled, which stops the loop. Once zero is displayed,
            // the loop exits without waiting again.
            if (timeLeftInSeconds > 0L) {
                delay(1000L)
            } else {
                break
            }
        }
    }
}
