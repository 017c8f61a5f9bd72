package unnamed

import android.os.Build
import com.garvivel.messenger.model.messages.MessagesDatabase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/*
 * SuspendAction kinds 1-10 and its else branch (the friend-list body), set aside: their
 * lines stand here unchanged, and this file stays out of the build.
 * Nothing creates these kinds: the only (captured, null, kind) creators are kind 2 in ReplayTextField
 * (made by TextFieldCoreModifier, which nothing creates) and kind 8 in VoipPermissionBanner and
 * ChatsTask (neither is created by any file; their banner is no QueueWorker either). No file calls
 * the (arg, switchId) form. They need classes whose content nothing shows (PointerInputNode,
 * SnapshotSource, ScopedWorker, OffsetAnimatedNode, EventWatcher, DeviceFeatureReporter, QueueWorker,
 * OnboardingLoader, LifecycleOwner, FriendListObserver and their helpers).
 */
internal suspend fun SuspendAction.invokeSuspendSetAside(arg: Any?, switchId: Int) {
        when (switchId) {
            1 -> {
                val node = arg as PointerInputNode
                with(node.pointerInputHandler) { node.invoke() }
            }
            2 -> with(arg as SnapshotSource) {
                val counter = IntHolder()
                counter.value = 1
                val changes = flowFromSnapshot(SnapshotReader(7, this, counter))
                collectWith(changes, SnapshotCollector(this, null))
            }
            3 -> runInScope(ScopedBlock(arg as ScopedWorker, null, 2))
            // Both packed float halves are NaN.
            4 -> (arg as OffsetAnimatedNode).offsetAnimation.snapTo(PackedOffset(9205357640488583168L))
            5 -> with(arg as EventWatcher) {
                val holder = ObjectHolder()
                // Never returns: the event stream is collected for as long as the coroutine lives.
                source.events.collect(EventCollector(17, holder, this))
            }
            6 -> (arg as UpdateTask).execute()
            7 -> with(arg as DeviceFeatureReporter) {
                val hasTelephony: Boolean =
                    context.packageManager.hasSystemFeature("android.hardware.telephony")
                // On API 33 and later, telecom counts as present when either telephony or the
                // telecom software feature is reported. Below API 33, telecom is the same as
                // telephony.
                val hasTelecom: Boolean = hasTelephony || Build.VERSION.SDK_INT >= 33 &&
                        context.packageManager.hasSystemFeature("android.software.telecom")

                Reporting.instance.reporter().setKey("feature.telecom", hasTelecom)
                Reporting.instance.reporter().setKey("feature.telephony", hasTelephony)

                collectWith(settings.changes(), FeatureAction(this, null, 1))
            }
            8 -> with(arg as QueueWorker) {
                toFlow(channel).consume(ValueAction(2, 12, null))
            }
            9 -> with(arg as OnboardingLoader) {
                val current = session.current()
                // Stops early if an onboarding is already stored for the current session, so it is
                // not fetched again.
                if (storedOnboarding(current) != null) {
                    return
                }
                try {
                    // A null fetch saves nothing. Any throwable is logged under "onboarding" and
                    // is not rethrown.
                    val onboarding = fetchOnboarding(context) ?: return
                    runOn(session.dispatcher, SaveAction(null, onboarding, 21))
                } catch (e: Throwable) {
                    logError("onboarding", e)
                }
            }
            10 -> with(arg as LifecycleOwner) {
                repeatOnLifecycle(lifecycleOwner, Lifecycle.State.STARTED, StartedBlock(this, null, 8))
            }
            else -> with(arg as FriendListObserver) {
                val friends = source
                // With useDatabase set, the flow re-emits whenever the FriendData or User tables
                // change. Otherwise friends are loaded through FriendLoader.
                val flow = if (friends.useDatabase) {
                    observeTables(
                        (friends.database() as MessagesDatabase).friendDao().db,
                        false,
                        arrayOf("FriendData", "User"),
                        FriendQuery(9)
                    )
                } else {
                    LambdaFlow(11, FriendLoader(friends, null, 5))
                }
                flow.collect(FriendCollector(17, this))
            }
        }
}
