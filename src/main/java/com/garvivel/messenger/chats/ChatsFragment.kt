package com.garvivel.messenger.chats

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import app.core.common.analytics.AnalyticsEvent
import app.core.common.analytics.AnalyticsHelper
import app.core.common.analytics.PopUpQueue
import app.core.common.utils.helpers.SearchState
import com.garvivel.android.messenger.R
import com.garvivel.messenger.analytics.AnalyticsManager
import com.garvivel.messenger.model.messages.Account
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import timber.log.Timber

@AndroidEntryPoint
class ChatsFragment : Fragment() {

    @Inject
    lateinit var analytics: AnalyticsManager

    private fun Flow<Account?>.filterPremiumUser() = flow {
        // Emits one Boolean per upstream account value; a null account counts as not premium.
        collect { accountV3 ->
            emit(accountV3 != null && accountV3.isPremium())
        }
    }

    private suspend fun submitResults(results: SearchState, adapter: ChatsAdapter) {
        // A state with no data leaves the adapter's current list untouched instead of clearing it.
        val list = results.data ?: return
        Timber.d("submit data: %s", list.size)
        adapter.submitList(list)
    }

    private suspend fun showPopUp(item: PopUpQueue.Entry) {
        // Suspends until the lifecycle is at least STARTED, so navigation never runs while the
        // fragment is stopped.
        lifecycle.whenStarted {
            // Navigates only while the chats screen is the current destination, so a pop-up never
            // opens over another screen.
            if (findNavController().currentDestination?.id == R.id.chats) {
                val trackedData = AnalyticsEvent("display")
                // The display event is logged before navigating, once per shown pop-up.
                item.popUp.also { AnalyticsHelper.logPopUp(analytics, trackedData, it.trackingKey, it.trackingValue) }
                findNavController().navigate(R.id.showPopUp, Bundle().apply {
                    putLong("id", item.id)
                })
            }
        }
    }
}
