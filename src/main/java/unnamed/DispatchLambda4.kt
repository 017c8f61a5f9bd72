package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.uuid.Uuid

/**
 * The collector SuspendingInvoker hands its upstream: kind picks what each upstream value becomes
 * before it reaches collector, and argument is the case's own value (cast where it is read).
 * Kind 3 hands on the xavatar registries AvatarLoader reads for a gender.
 * Kinds 24 and 25 read the user-status map (UserStatusRepository.flow, uuid -> status):
 * 24 tells whether the one user argument names is online, 25 how many of the users in the
 * argument set are online. Any other kind has no case here and fails on its first value.
 */
class DispatchLambda4(
    @JvmField val kind: Int,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val argument: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // AvatarLoader's registries (XavatarService.source): one registry holds both
            // genders' parts and default looks, so each one passes on for the gender asked.
            3 -> collector.emit(value)
            24 -> {
                val statuses = value as Map<*, *>
                val status = statuses[argument as Uuid] as EnabledHolder?
                // A user with no status yet counts as offline.
                collector.emit(status != null && status.enabled)
            }
            25 -> {
                // The statuses of the given users only: the collector after this one
                // (SuspendDispatcher kind 1's StepDispatcher kind 9) counts the online ones.
                val statuses = value as Map<*, *>
                val users = argument as Set<*>
                collector.emit(statuses.filterKeys { it in users })
            }
            else -> throw IllegalStateException("DispatchLambda4 has no kind $kind")
        }
    }
}
