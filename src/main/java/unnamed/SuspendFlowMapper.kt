package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each value of [source] for the downstream collector; [kind] selects the mapping,
 * as in SuspendDispatcher. The resume frames FlowMapperContinuation, OwnedContinuation and the
 * others beside this file belong to the compiled form of [collect] (named map, invoke or apply in
 * them); the suspend function here keeps its own state.
 */
class SuspendFlowMapper(
    private val source: Any?,
    private val kind: Int,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each kind fixes the type of source and of its values; a mismatch throws
        // ClassCastException at collect time.
        when (kind) {
            // The ringtone DataStore's data (RingtoneSettingItem, VoipHost): each Preferences
            // value is read through RingtoneSettings.
            // The reported contact (ExportHandler.observeContact: a CallTarget, null while it is not
            // stored) as its user's gender, which the contact report's steps word their texts by.
            20 -> (source as Flow<Any?>).collect { value -> collector.emit((value as CallTarget?)?.user?.gender) }
            23 -> (source as Flow<Any?>).collect { value -> collector.emit(RingtoneSettings(value as Preferences)) }
            // The suggest-a-contact graph's back stack (SuggestContactActivity: NavController
            // .currentBackStack) as the children the current screen is for: the ids its route
            // carries as StateKeys.SELECTED_IDS (a Uuid array), null on the children picker, whose
            // route has none.
            27 -> (source as Flow<Any?>).collect { value ->
                val arguments = (value as List<*>).lastOrNull()?.let { (it as NavBackStackEntry).arguments }
                val key = StateKeys.SELECTED_IDS
                collector.emit(
                    if (arguments != null && arguments.containsKey(key.name as String)) {
                        (key.type as NavType<*>)[arguments, key.name as String]
                    } else {
                        null
                    }
                )
            }
            // The children graph's back stack (ChildrenActivity: NavController.currentBackStack) as
            // the child the current screen is for: the id its route carries as the child uuid
            // argument, null on the children list, whose route has none.
            18 -> (source as Flow<Any?>).collect { value ->
                val arguments = (value as List<*>).lastOrNull()?.let { (it as NavBackStackEntry).arguments }
                val key = RouteArgs.CHILD_UUID_ARG
                collector.emit(
                    if (arguments != null && arguments.containsKey(key.name as String)) {
                        (key.type as NavType<*>)[arguments, key.name as String]
                    } else {
                        null
                    }
                )
            }
            else -> throw IllegalStateException("SuspendFlowMapper kind $kind has no mapping")
        }
    }
}
