@file:JvmName("LockedSteps")

package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The locked step of the signed-in account as it changes ([LockedStep.of] over the "messenger"
 * preferences and the account, as MainViewModel's launch states read them), each change once; a
 * state that does not tell the step yet ([LockedStep.isKnown]) is passed over. Null: no locked step.
 */
@Suppress("UNCHECKED_CAST")
fun lockedSteps(context: Context): Flow<LockedStep?> {
    val settings = DeferredKt.createPreferences(context).observe { it } as Flow<Any?>
    val account = CallerIdentityResolver.servicesState as Flow<Any?>
    return combine(settings, account) { snapshot, identity -> Pair(snapshot as ItemSource2, identity as CallerIdentity?) }
        .filter { (snapshot, identity) -> LockedStep.isKnown(snapshot, identity) }
        .map { (snapshot, identity) -> LockedStep.of(snapshot, identity) }
        .distinctUntilChanged()
}
