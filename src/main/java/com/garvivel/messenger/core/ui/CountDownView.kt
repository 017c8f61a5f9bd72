/*
 * A countdown view that inflates the count_down layout into itself and shows days, hours, minutes
 * and seconds as separate digit views. runCountdown refreshes those digits about once a second
 * until the time runs out or the coroutine is cancelled. Because it writes to views, it must be
 * called from a coroutine on the main thread.
 */
package com.garvivel.messenger.core.ui

import com.garvivel.android.messenger.R
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.CountDownBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration

class CountDownView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: CountDownBinding

    init {
        LayoutInflater.from(context).inflate(
            R.layout.count_down,
            this
        )
        // Binding has to follow the inflate, since it looks up the child views just added to this.
        binding = CountDownBinding.bind(this)
    }

    suspend fun runCountdown(remaining: Duration) {
        // elapsedRealtime is monotonic, so changes to the wall clock do not move the target.
        val startElapsedRealTime = SystemClock.elapsedRealtime()
        val targetElapsedRealTime = startElapsedRealTime + remaining.inWholeMilliseconds
        while (coroutineContext.isActive) {
            val nowElapsedRealTime = SystemClock.elapsedRealtime()
            // Recomputing from the clock on each pass stops delay drift from building up; integer
            // division truncates, so 1.9 s left shows as 1.
            var secondsLeft = (targetElapsedRealTime - nowElapsedRealTime) / 1000
            if (secondsLeft < 0) secondsLeft = 0
            val days = secondsLeft / 86400
            val daysHundreds = days/100
            binding.daysHundreds.visibility = if (daysHundreds > 0) VISIBLE else GONE
            binding.daysHundreds.text = daysHundreds.toString()

            // Example: 90061 s gives 1 day, with daysHundreds 0 and hidden. The remaining 3661 s
            // then give 1 hour, and the last 61 s give 1 minute and 1 second, shown as 001
            // 01:01:01.
            binding.daysTens.text = (((days - daysHundreds*100)/10)).toString()
            binding.daysUnits.text = (days % 10).toString()

            secondsLeft -= (days*86400)
            val hours = secondsLeft / 3600
            binding.hoursTens.text = (hours / 10).toString()
            binding.hoursUnits.text = (hours % 10).toString()

            secondsLeft -= hours*3600
            val minutes = secondsLeft / 60
            binding.minutesTens.text = (minutes / 10).toString()
            binding.minutesUnits.text = (minutes % 10).toString()

            secondsLeft -= minutes*60
            binding.secondsTens.text = (secondsLeft/10).toString()
            binding.secondsUnits.text = (secondsLeft%10).toString()

            // The loop stops after drawing all zeros, or earlier when cancelled, since delay
            // throws on cancellation.
            if (days <= 0 && hours <= 0 && minutes <= 0 && secondsLeft <= 0) break
            delay(1000)
        }
    }

}
