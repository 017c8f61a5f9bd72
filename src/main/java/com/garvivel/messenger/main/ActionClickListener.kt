/*
 * Turns a fixed integer code into one developer test action, reading every dependency from the
 * fragment it was built with. DeveloperFragment creates one instance per button and chooses the
 * code there, so the meaning of each number is split between the two files and both must change
 * together. Codes 0 to 3 and 12 go to the fragment's notifier, 4 to 6 build pop-ups through the
 * fragment's companion helpers, 7 to 9 raise account events, 10 pushes a settings update and 11
 * clears the events store.
 */
package com.garvivel.messenger.main

import android.view.View
import app.common.core.AccountEvent
import app.common.core.alerts.showRequestNotification
import app.common.core.main.DeveloperSettingsUpdate
import app.common.core.main.showTestAlert
import app.common.core.main.showTestNotification
import app.common.core.main.showUnreadNotification
import app.common.core.requests.RequestKind
import com.garvivel.messenger.model.popup.PopUp

class ActionClickListener(
    private val index: Int,
    private val fragment: DeveloperFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A code outside 0 to 12 matches no branch, so the click does nothing.
        when (index) {
            0 -> fragment.notify.showTestNotification()
            1 -> fragment.notify.showUnreadNotification(8)
            2 -> fragment.notify.showRequestNotification(RequestKind.Permissions, "Babar")
            3 -> fragment.notify.showRequestNotification(RequestKind.AccountValidation, "Céleste")
            4 -> DeveloperFragment.showPopUp(
                fragment,
                PopUp.Icon(
                    "image",
                    "https://static.messenger.example/img/logo%402x.png"
                )
            )
            5 -> DeveloperFragment.showPopUp(
                fragment,
                PopUp.Icon(
                    "emoji",
                    "🎉"
                ),
                PopUp.Content.XavatarItem(listOf("winter2020_backpack_1"))
            )
            6 -> {
                val token = fragment.accountSettings.account?.uuid?.toString() ?: ""
                DeveloperFragment.showPopUp(
                    fragment,
                    PopUp.Icon(
                        "xavatar",
                        token
                    ),
                    action = PopUp.Action(
                        "",
                        "invite",
                        "friend"
                    )
                )
            }
            7 -> DeveloperFragment.dispatchEvent(fragment, AccountEvent.Kind.Suspended)
            8 -> DeveloperFragment.dispatchEvent(fragment, AccountEvent.Kind.Deleted)
            // With no current account the let block is skipped and no log-out event is broadcast.
            9 -> fragment.accountSettings.account?.let {
                fragment.broadcaster.broadcast(
                    AccountEvent(
                        it,
                        AccountEvent.Kind.LogOut
                    )
                )
            }
            10 -> fragment.settings.update(DeveloperSettingsUpdate)
            11 -> fragment.eventsStore.clear()
            12 -> fragment.notify.showTestAlert()
        }
    }
}
