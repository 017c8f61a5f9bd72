package app.support.flow

import androidx.lifecycle.LifecycleOwner
import app.utils.android.collectWith
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Runs the action for each value while the owner lives (FlowCollection's collectWith). */
fun <T> Flow<T>.forEach(owner: LifecycleOwner, action: suspend (T) -> Unit): Job = collectWith(owner, action)
