package app.utils.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects this flow in [owner]'s lifecycle scope, so collection stops when the owner (a view's
 * lifecycle owner, for a fragment) is destroyed.
 */
fun <T> Flow<T>.collectWith(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectIn(owner.lifecycleScope, action)

/** Collects this flow in [scope]; the returned job ends the collection when cancelled. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch { collect { action(it) } }

/**
 * Collects this flow in [owner]'s lifecycle scope (the form the screens call with their
 * viewLifecycleOwner); the same as [collectWith].
 */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectWith(owner, action)

/**
 * Collects [flow] in [scope]; the form with the flow first (settings sections call it so). Its JVM
 * name differs from the extension's, whose JVM signature is the same.
 */
@JvmName("collectFlowInScope")
fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    flow.collectIn(scope, action)

/** Collects [flow] in [owner]'s lifecycle scope; the form with the flow first. */
@JvmName("collectFlowInOwner")
fun <T> collectIn(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    flow.collectWith(owner, action)
