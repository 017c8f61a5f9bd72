/*
 * Shows the shared contact picker with one friend hidden, returns the picked friend's uuid under
 * the result key taken from its arguments, and then closes itself.
 */
package com.garvivel.messenger.invite

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import f.a.a.e.FriendItem
import f.a.a.l1.BaseContactPicker
import f.a.a.l1.PickerArgs
import f.a.a.n1.f.FriendRow

/**
 * Lets the user pick a friend and returns its uuid as a fragment result.
 */
class SuggestContactPicker : BaseContactPicker() {

    /**
     * Parsed from the fragment's arguments on first use, so it is only read once the fragment is
     * attached.
     */
    private val args: PickerArgs by lazy {
        PickerArgs.fromBundle(requireArguments())
    }

    /**
     * Keeps every friend whose uuid differs from ignoredId.
     */
    override fun friendFilter(): (FriendItem) -> Boolean = {
        args.ignoredId != it.row.user.uuid
    }

    override fun onFriendPicked(friend: FriendRow) {
        setFragmentResult(
            args.resultKey,
            bundleOf("uuid" to friend.user.uuid),
        )
        // The result is set before popping so the waiting screen can receive it.
        findNavController().popBackStack()
    }

}
