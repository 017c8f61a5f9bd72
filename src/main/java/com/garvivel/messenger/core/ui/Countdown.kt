/*
 * A ConstraintLayout that shows the time left until a deadline as separate digits for days, hours,
 * minutes and seconds, redrawn once per second by a suspending loop. The deadline is fixed once
 * from SystemClock.elapsedRealtime, which is monotonic, so changing the wall clock does not move
 * it. The loop stops when the remainder reaches zero or the calling coroutine is cancelled, so the
 * caller's scope decides how long it runs.
 */
package com.garvivel.messenger.core.ui

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.garvivel.android.messenger.R
import unnamed.CountDownBinding as CoreCountdownBinding
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class Countdown(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet) {

    init {
        // Property initializers and init blocks run in declaration order, so the layout must be
        // inflated here before views is bound below, or the binding finds no children.
        inflate(context, R.layout.core_countdown, this)
    }

    val views: CoreCountdownBinding = CoreCountdownBinding.bind(this)

    suspend fun runCountdown(duration: Duration) {
        val finishInMillis = SystemClock.elapsedRealtime() + duration.inWholeMilliseconds

        while (coroutineContext.isActive) {
            // Integer division truncates, so 1,999 ms left shows as 1 second; coerceAtLeast(0)
            // keeps a passed deadline at zero instead of going negative.
            val remainingSeconds = ((finishInMillis - SystemClock.elapsedRealtime()) / 1_000).coerceAtLeast(0)

            // Example: 90,061 s gives 1 day, then 3,661 s left, which is 1 hour, 1 minute and 1
            // second.
            val daysTotal = remainingSeconds / 86_400
            val daysHundred = daysTotal / 100
            // For 250 days the digits read 2, 5, 0; below 100 days the hundreds view is hidden.
            views.daysHundred.isVisible = daysHundred > 0
            views.daysHundred.text = daysHundred.toString()
            views.daysTens.text = ((daysTotal - daysHundred * 100) / 10).toString()
            views.daysUnits.text = (daysTotal % 10).toString()

            val remainingSleepsThisDay = remainingSeconds - (daysTotal * 86_400)

            val hours = remainingSleepsThisDay / 3_600
            views.hoursTens.text = (hours / 10).toString()
            views.hoursUnits.text = (hours % 10).toString()

            val remainingMinutes = remainingSleepsThisDay - (hours * 3_600)

            val minutes = remainingMinutes / 60
            views.minutesTens.text = (minutes / 10).toString()
            views.minutesUnits.text = (minutes % 10).toString()

            val seconds = remainingMinutes - (minutes * 60)

            views.secondsTens.text = (seconds / 10).toString()
            views.secondsUnits.text = (seconds % 10).toString()

            // The break comes after drawing so the all-zero frame is shown before the loop ends.
            if (remainingSeconds <= 0) break

            // delay is cancellable, so cancelling the caller also ends the loop during the wait.
            delay(1_000)
        }
    }
}
