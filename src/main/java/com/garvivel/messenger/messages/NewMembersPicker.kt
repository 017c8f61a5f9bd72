/*
 * Lets the user pick friends to add to a chat. Friends whose ids were passed in as excluded are
 * hidden from the list. A hint with an invite action packs the adapter's current selection into a
 * bundle under "members" when tapped.
 */
package com.garvivel.messenger.messages

import android.os.Bundle
import android.view.View
import com.garvivel.android.messenger.R
import messenger.client.app.data.Friend
import messenger.client.app.ui.BaseFriendPicker
import messenger.client.app.ui.NewMembersPickerArgs
import messenger.client.app.util.DatabaseFactory
import r.k.b.g
import java.util.ArrayList
import java.util.UUID

class NewMembersPicker : BaseFriendPicker() {

    private val args by lazy { NewMembersPickerArgs.fromBundle(requireArguments()) }

    /**
     * Ids that parseUuid cannot turn into a UUID come back null and are dropped, so a malformed id
     * simply excludes no one.
     */
    private val excludedIds: Set<UUID> by lazy {
        args.exclude
            .map { id -> DatabaseFactory.parseUuid(id) }
            .filterNotNull()
            .toSet()
    }

    /**
     * A friend is listed only when their user id is absent from the excluded set. An empty exclude
     * list shows everyone.
     */
    override fun friendFilter(): (Friend) -> Boolean = { friend -> !excludedIds.contains(friend.member.user.id) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an adapter or selection tracker, the method returns early and no hint is shown.
        val members = adapter?.tracker?.selection ?: return
        showHint(
            text = R.string.chat_invite_member_help,
            actionText = R.string.invite,
            configure = View.OnClickListener {
                val bundle = Bundle().apply {
                    // Ids are mapped to strings when the action is tapped, not when the hint is
                    // created.
                    val ids = members.map { id -> id.toString() }.toTypedArray()
                    putStringArrayList("members", ArrayList(ids.toList()))
                }
                g.i0(this, "members", bundle)
                g.D(this).i()
            }
        )
    }

}
