/*
 * Records that a happening was played: logs its name, tracks a stat under it, runs the processor,
 * and then tells the dialog queue the dialog is done.
 */
package com.garvivel.messenger.main

import android.util.Log
import unnamed.Happening
import unnamed.HappeningProcessor
import unnamed.LogUtils

class MarkHappeningPlayed(val mainFragment: MainFragment,
                          val happening: Happening,
                          val happeningProcessor: HappeningProcessor,
                          val dialogQueue: MainFragment.DialogQueue){
    suspend fun markPlayed(){
        val happeningName = happening.name

        if (LogUtils.isLoggable(Log.INFO, "main")) {
            LogUtils.log(Log.INFO, "main", "Mark Happening played: $happeningName", null)
        }
        mainFragment.happenings.trackStat(happeningName)

        // The finally block calls onDialogDone even when process throws; the exception still
        // propagates to the caller.
        try{
            happeningProcessor.process()
        }finally {
            dialogQueue.onDialogDone()
        }
    }
}
