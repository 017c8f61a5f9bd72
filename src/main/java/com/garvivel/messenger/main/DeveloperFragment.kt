/*
 * Hosts a developer screen whose buttons fire test actions against the app's services. Its
 * lateinit fields hold those services and must be assigned before any button is pressed, since
 * handlers read them only on click and an unassigned one throws. Most buttons delegate to
 * ActionClickListener with a numeric code, while the rest run their work inline in lifecycleScope
 * coroutines. The companion helpers are what ActionClickListener calls back into for pop-ups and
 * account events.
 */
package com.garvivel.messenger.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.common.core.AccountEvent
import unnamed.AppSettings
import app.common.core.Settings
import app.common.core.api.AccountState
import app.common.core.api.ApiProvider
import app.common.core.api.LoginState
import unnamed.BotManager
import databinding.FragmentDeveloperBinding
import app.common.core.events.EventsStore
import base.BindingFragment
import app.common.core.main.showMessageNotification
import app.common.core.notifications.Notifier
import app.common.core.service.client.Broadcaster
import app.common.core.service.client.Limiter
import app.common.core.storage.LocalStore
import com.garvivel.messenger.messages.attachments.LinkMetaRepository
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.model.popup.PopUp
import com.garvivel.messenger.model.xavatar.XavatarDatabase
import com.garvivel.messenger.xavatar.ArchiveDownloader
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeveloperFragment : BindingFragment<FragmentDeveloperBinding>() {
    lateinit var broadcaster: Broadcaster
    lateinit var accountSettings: AppSettings
    lateinit var settings: Settings
    lateinit var accountStates: ApiProvider<AccountState>
    lateinit var loginStates: ApiProvider<LoginState>
    lateinit var botManager: BotManager
    lateinit var dataStore: LocalStore
    lateinit var eventsStore: EventsStore
    lateinit var notify: Notifier
    lateinit var db: MessagesDatabase
    lateinit var xavatarDb: XavatarDatabase
    lateinit var limiter: Limiter
    lateinit var links: LinkMetaRepository

    /**
     * Only wires click listeners, so nothing runs until a button is pressed; each coroutine
     * started from here lives in the fragment's lifecycleScope and is cancelled once that
     * lifecycle is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.settingsButton.setOnClickListener(ActionClickListener(10, this))

        binding.limiterButton.setOnClickListener {
            lifecycleScope.launch {
                limiter.reset()
            }
        }

        binding.clearEventsButton.setOnClickListener(ActionClickListener(11, this))

        binding.botsButton.setOnClickListener {
            lifecycleScope.launch {
                botManager.refresh(true)
            }
        }

        // Clears the stored archives, then schedules a new download of them
        binding.xavatarArchivesButton.setOnClickListener {
            lifecycleScope.launch {
                // The deletion runs on every press, even when a download is already queued.
                xavatarDb.archiveDao().deleteAll()
                val context = requireContext()
                val workRequest = OneTimeWorkRequest.Builder(ArchiveDownloader::class.java).apply {
                    setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    // With this delay and the connected-network constraint, the download starts no
                    // sooner than 30 seconds after the press and only while a network is
                    // connected.
                    setInitialDelay(30, TimeUnit.SECONDS)
                }.build()
                // KEEP means that if work named xavatar.archives is still pending or running, this
                // new request is dropped and the earlier one stays.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork("xavatar.archives", ExistingWorkPolicy.KEEP, workRequest)
            }
        }

        binding.linksButton.setOnClickListener {
            lifecycleScope.launch {
                // refreshLinks runs inside the coroutine context supplied by links.database, and
                // this coroutine resumes once it returns.
                withContext(links.database) {
                    refreshLinks(links)
                }
            }
        }

        binding.placeholderButton.setOnClickListener(NoOpClickListener)

        // Notifies a random stored message, if there is one
        binding.randomMessageButton.setOnClickListener {
            lifecycleScope.launch {
                // firstOrNull takes only the first emission, a random element of the first list
                // the DAO delivers, then stops observing; an empty table yields null and nothing
                // is shown.
                MessageListFlow(db.messageDao().observeAll()).firstOrNull()?.let {
                    notify.showMessageNotification(it.message)
                }
            }
        }

        binding.testAlertButton.setOnClickListener(ActionClickListener(12, this))

        binding.testNotificationButton.setOnClickListener(ActionClickListener(0, this))

        binding.unreadNotificationButton.setOnClickListener(ActionClickListener(1, this))

        binding.permissionsRequestButton.setOnClickListener(ActionClickListener(2, this))

        binding.accountValidationRequestButton.setOnClickListener(ActionClickListener(3, this))

        binding.imagePopUpButton.setOnClickListener(ActionClickListener(4, this))

        binding.emojiPopUpButton.setOnClickListener(ActionClickListener(5, this))

        binding.xavatarPopUpButton.setOnClickListener(ActionClickListener(6, this))

        binding.suspendedButton.setOnClickListener(ActionClickListener(7, this))

        binding.deletedButton.setOnClickListener(ActionClickListener(8, this))

        // Logout
        binding.logOutButton.setOnClickListener(ActionClickListener(9, this))
    }

    companion object {
        /**
         * Builds a pop-up with a fresh random UUID and fixed title and body, then passes it to
         * presentPopUp from a coroutine in the fragment's lifecycleScope. Leaving content out
         * gives none; leaving action out gives the goto profile/password action, while passing
         * null explicitly gives no action.
         */
        fun showPopUp(
            developerFragment: DeveloperFragment,
            icon: PopUp.Icon,
            content: PopUp.Content? = null,
            action: PopUp.Action? = PopUp.Action(
                "This is cool !",
                "goto",
                "profile/password"
            )
        ) {
            val popUp = PopUp(
                UUID.randomUUID(),
                icon,
                "This is a message from Sample",
                "Do you like sample messenger for Kids ?",
                content,
                action
            )
            developerFragment.lifecycleScope.launch {
                developerFragment.presentPopUp(popUp)
            }
        }

        /**
         * Passes the event kind to presentEvent from a coroutine in the fragment's lifecycleScope
         * rather than calling it directly.
         */
        fun dispatchEvent(fragment: DeveloperFragment, event: AccountEvent.Kind) {
            fragment.lifecycleScope.launch {
                fragment.presentEvent(event)
            }
        }
    }
}
