/*
 * Takes the next happening from the fragment's happenings and queues a block under the "happening"
 * key that shows it as a dialog.
 */
package com.garvivel.messenger.main

import android.util.Log
import unnamed.LogUtils

class ScheduleHappening(val mainFragment: MainFragment,
                        val dialogQueue: MainFragment.DialogQueue){
    suspend fun scheduleHappening(){
        // A null result returns early, so nothing is logged or enqueued.
        val nextHappening = mainFragment.happenings.fetchNext()
                ?: return // Do nothing
        if (LogUtils.isLoggable(Log.INFO, "main")) {
            LogUtils.log(Log.INFO, "main", "Schedule Happening: ${nextHappening.describe()}", null)
        }
        dialogQueue.enqueue("happening", true) {
            dialogQueue.showHappening(nextHappening)
        }
    }
}
