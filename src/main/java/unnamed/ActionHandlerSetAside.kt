// ActionHandler's set-aside kinds: 3, 6, 8, 9, 10, 11, 14, 15 and 17 (the former else branch, for
// any kind not listed in emit). This file stays out of the build.
//
// ActionHandler is R8's merge of many flow collectors, one per kind. The kinds created outside the
// class are 2 (Step) and 10, 12, 13 (CacheFetchBlock kinds 3, 15, 21); kind 6's
// only creator is StepSetAside (set aside), and CacheFetchBlock is created by nothing outside its
// own create(), so its kinds are dead code. Kind 5 has no creator either: SwitchLambda4's posted
// ActionHandler(5, activity) is DispatchRunnable2 kind 5, a Runnable. Nothing creates the kinds below (grep of
// "ActionHandler(" over src, Java and Kotlin), and each needs classes missing from the code base
// whose content no file shows (names as the full Kotlin check reports them):
//   3 KeyedMap, KeyedMaps;  6 ContentViews;  8 SyncController, SyncInProgress;
//   9 MessengerActivity.topBar, BaseScreenFragment.topBarConfig/isShowing (no such members);
//   10 ProgressBinding (its creator passes a StateObserver, also missing);  11 UserView, TopBarHeader;
//   14 SyncSettings, SettingsApplier, ApplyReason;  15 PendingItem, AppDispatchers, ItemTask, ItemHandler;
//   17 GroupKeyTracker, KeyChangedTask.
// ActionHandler.emit throws for these kinds. The lines below are their branches of `when (kind)`
// in emit, as they stood, and their handler members.

package unnamed

import android.view.View
import com.garvivel.android.messenger.R
import com.garvivel.messenger.main.MessengerActivity
import java.util.Objects
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.launch
import unnamed.LogUtils as AppLogger

internal class ActionHandlerSetAside(val kind: Int, val payload: Any?) {

    suspend fun emit(value: Any?) {
        return when (kind) {
            3 -> handle3(value)
            6 -> handle6(value)
            8 -> handle8(value)
            9 -> handle9(value)
            10 -> handle10(value)
            11 -> handle11(value)
            14 -> handle14(value)
            15 -> handle15(value)
            else -> handle17(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handle3(value: Any?) {
        val list = value as List<Account>
        val store = payload as AccountStore
        val accounts: KeyedMap
        // An empty list maps to the shared empty instance instead of allocating.
        if (list.isEmpty()) {
            accounts = KeyedMaps.EMPTY
        } else {
            accounts = KeyedMap(list.size)
            for (item in list) {
                // Duplicate ids keep the last account in the list.
                accounts.put(item.id, item)
            }
        }
        store.update(accounts)
    }

    private fun handle6(value: Any?) {
        val booleanValue = value as Boolean
        (payload as ContentViews).placeholder.visibility = if (!booleanValue) View.VISIBLE else View.GONE
    }

    private suspend fun handle8(value: Any?) {
        val f = payload as SyncController
        // A sync already in progress is not restarted.
        if (f.state.current() !is SyncInProgress) {
            f.sync(true)
        }
    }

    private fun handle9(value: Any?) {
        val r = value as OneShotEvent
        // The event is marked handled first, so a repeated emission of the same event is ignored.
        if (!r.handled) {
            r.handled = true
            val a1 = r.content as BaseScreenFragment?
            if (AppLogger.isLoggable(3, "main")) {
                AppLogger.log(3, "main", "Current fragment: $a1", null)
            }
            val activity = payload as MessengerActivity
            // The bar is cleared before any fragment config is applied, so a hidden or null
            // fragment leaves it empty.
            activity.topBar.setLeading(null)
            activity.topBar.setTrailing(null)
            activity.topBar.setAction(null)
            if (a1 != null && a1.isShowing()) {
                val topBar = activity.topBar
                a1.topBar = topBar
                // Attach the bar only once the fragment has a host and no bar yet
                if (a1.hostContext() != null && a1.topBarConfig().bar == null) {
                    try {
                        val config = a1.topBarConfig()
                        config.bar = topBar
                        topBar.setLeading(config.leading)
                        topBar.setStyle(config.style)
                        val header = config.header
                        if (header != null) {
                            topBar.setHeader(header)
                        }
                        topBar.setTrailing(config.trailing)
                        topBar.setAction(config.action)
                    } catch (e: Throwable) {
                        ErrorLog.log("coreui", e)
                    }
                }
            }
        }
    }

    private fun handle10(value: Any?) {
        val floatValue = (value as Number).toFloat()
        (payload as ProgressBinding).indicator.setProgress(floatValue)
    }

    private fun handle11(value: Any?) {
        val wv1 = value as UserView
        val d5a1 = payload as SettingsFragment
        d5a1.topBarConfig()
            .updateHeader(
                TopBarHeader(
                    Objects.requireNonNull(d5a1.text(R.string.settings_title)),
                    if (wv1.isParent) d5a1.text(R.string.settings_subtitle_parent) else null,
                    false,
                    null,
                )
            )
    }

    private suspend fun handle14(value: Any?) {
        val tib1 = value as SyncSettings
        val apb1 = payload as SettingsApplier
        apb1.current = tib1
        // The flag is cleared before reset runs, so a reset that throws is not retried on the next
        // emission.
        if (apb1.needsReset) {
            apb1.needsReset = false
            apb1.reset()
        }
        apb1.applyProfile(tib1.profile.id, ApplyReason.GENERAL)
    }

    private suspend fun handle15(value: Any?) {
        val ic = value as PendingItem
        withContext(AppDispatchers.background, ItemTask(payload as ItemHandler, ic, null, 26))
    }

    @OptIn(ExperimentalUuidApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun handle17(value: Any?) {
        val list = value as List<UuidPair>
        val vce1 = payload as GroupKeyTracker
        val d = vce1.knownKeys
        for (uuidPair in list) {
            val serverKey = uuidPair.payload
            val groupId: Uuid = uuidPair.uuid
            if (serverKey == null) {
                // A null key ends the whole batch, not just this item, so later pairs in the list
                // are neither compared nor stored.
                break
            }
            val serverKeyValue = serverKey.value
            val storedServerKeyValue = d.get(groupId) as String?
            if (storedServerKeyValue != null && storedServerKeyValue != serverKeyValue) {
                // The stored key for this group changed
                val b2 = vce1.keyRefresher
                AppScope.launch(block = KeyChangedTask(b2, groupId, null, 0))
            }
            // The new key is stored even when it changed, so the next identical value does not
            // trigger another refresh.
            d.put(groupId, serverKeyValue)
        }
    }}
