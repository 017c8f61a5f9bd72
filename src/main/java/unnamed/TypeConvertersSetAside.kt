package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import com.google.android.gms.common.Feature
import androidx.compose.ui.Modifier

/*
 * TypeConverters.kt's set-aside members (grab-bag rule): SMS_RETRIEVE_FEATURE, FEATURES,
 * RenderPlaceholder and startSmsRetriever, moved here unchanged. This file stays OUT of the build.
 * No file uses them (SmsRetrieverApiClient, TelemetryServiceClient and FeatureList read FEATURES
 * of their own holders; PlayServicesProvider calls SmsRetrieverClient.startSmsRetriever), and they
 * need more than small mends: the four-argument Feature constructor, which play-services keeps
 * hidden; MessageCard, NoticeCard, NoticeLevel, styledText, collectState, IdleState, CompletedState,
 * PendingState, SequenceMatchSuccess and SequenceMatchFailure.events/title/message; createPreferences
 * and cleared. TypeConverters.kt keeps cachedNames and bytesToUuids (ObjectQuery kind 4).
 */
internal val SMS_RETRIEVE_FEATURE: Feature = Feature("sms_retrieve", -1, 1L, true)
val FEATURES: Array<Feature> = arrayOf(
    Feature("sms_code_autofill", -1, 2L, true),
    Feature("sms_code_browser", -1, 2L, true),
    SMS_RETRIEVE_FEATURE,
    Feature("user_consent", -1, 3L, true),
    Feature("missed_call_retriever", -1, 2L, true),
    Feature("missed_call_retriever_user_consent", -1, 1L, true)
)

@Composable
internal fun RenderPlaceholder(
    pane: HashedText,
    cellElement: Function1<Any?, Any?>,
    tile: Modifier
) {
    when (pane) {
        is SequenceMatchFailure -> {
            val actionState = collectState(pane.events, IdleState)
            val current = actionState.value
            // handled is set before the callback runs, so recomposition does not invoke
            // cellElement twice for one result.
            if (current is CompletedState) {
                // The completed result is delivered only once.
                if (!current.handled) {
                    current.handled = true
                    val payload = current.payload
                    cellElement.invoke(payload)
                }
            }
            // The last argument is false while the action is still pending.
            MessageCard(styledText(pane.label), pane.title, pane.message, tile, actionState.value !is PendingState)
        }
        is SequenceMatchSuccess -> {
            MessageCard(styledText(pane.label), pane.title, pane.message, tile, false)
        }
        else -> {
            NoticeCard(NoticeLevel.Important, styledText(pane.label), tile)
        }
    }
}

internal suspend fun startSmsRetriever(context: Context) {
    val store = createPreferences(context)
    // Despite the name, this only clears the stored preferences.
    store.update { prefs -> prefs.cleared() }
}
