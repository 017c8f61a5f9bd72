/*
 * Shows one contact's profile and actions. Model reads the contact's UUID from saved state and
 * exposes database flows for the friend and for family membership. Every non-null friend emission
 * rebuilds the toolbar menu, the birthday styling and the chat, voice and video buttons. The
 * family flow sets the switch, with a flag that stops the switch listener from writing the value
 * back. Block and unblock results go through showResult, which disables the menu while loading and
 * handles each Success only once.
 */
package com.garvivel.messenger.contacts

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.ktx.add
import app.common.ktx.canCamera
import app.common.ktx.canMicrophone
import app.common.ktx.spread
import app.core.common.utils.models.Contact
import app.core.common.voip.VoipHelper
import base.BindingFragment
import app.messenger.core.contacts.ContactBlockAction
import app.messenger.core.contacts.ContactFragmentArgs
import app.messenger.core.contacts.ContactHideAction
import app.messenger.core.contacts.ContactRenameAction
import app.messenger.core.contacts.ContactReportAction
import app.messenger.core.data.ContactsRepository
import databinding.ContactBinding
import app.messenger.core.dialogs.showDialog
import app.messenger.core.model.friends.FamilyRole
import app.messenger.core.model.friends.FriendInfo
import app.messenger.core.model.result.ResultState
import app.messenger.core.state.CachedState
import unnamed.errorSnackbar as notifier
import unnamed.ErrorSnackbar
import com.garvivel.android.messenger.R
import com.garvivel.messenger.main.ProfileFragment
import com.garvivel.messenger.model.messages.MessagesDatabase
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

@AndroidEntryPoint
class ContactFragment : BindingFragment<ContactBinding>() {

    @Inject
    lateinit var cachedState: CachedState

    /**
     * Only uuid is read here. Model reads the same "uuid" key from SavedStateHandle, which
     * viewModels seeds from the fragment arguments.
     */
    private val args by lazy { ContactFragmentArgs.fromBundle(requireArguments()) }

    val model: Model by viewModels()

    /**
     * Set when the toolbar menu is inflated and cleared in onDestroyView, so it never refers to a
     * destroyed view's menu.
     */
    private var menu: Menu? = null

    /**
     * Set only while the switch is changed from code, so the change listener skips that update
     * instead of calling setFamily again.
     */
    private var updatingFamily = false

  /**
   * Menu items are disabled only while Loading. The handled flag makes a re-delivered Success a
   * no-op. If notifier is null, the snackbar is skipped but onDone still runs.
   */
  fun ResultState<Unit>.showResult(@StringRes message: Int, onDone: (() -> Unit)? = null) {
    val enabled = this !is ResultState.Loading
    menu?.let { m ->
      m.forEach { item -> item.isEnabled = enabled }
    }
    when (this) {
      is ResultState.Loading -> Unit
      ResultState.Idle -> Unit
      is ResultState.Failure -> handle { error, _ -> notifier?.showErrorText(error) }
      is ResultState.Success -> if (!handled) {
        handled = true
        notifier?.let { ErrorSnackbar.showSuccess(it, message) }
        onDone?.invoke()
      }
    }
  }

  override fun onDestroyView() {
    menu = null
    super.onDestroyView()
  }

  /**
   * When the requested state already matches, the repository is not called and a ready Success is
   * used. Otherwise hidden is blocked && unblockAndHide: blocked=true with unblockAndHide=true
   * hides the contact, while blocked=false with unblockAndHide=true leaves hidden false but still
   * navigates up on success.
   */
  fun setContactBlocked(
      friend: FriendInfo,
      blocked: Boolean,
      unblockAndHide: Boolean
  ) {
    with(model) {
      ((if (blocked == friend.contact.blocked) {
        flowOf(ResultState.Success(Unit))
      } else {
        contacts.updateFriend(uuid = friend.info.uuid, blocked = blocked, hidden = blocked && unblockAndHide)
      })).spread(viewLifecycleOwner) {
        // Navigation happens once, after success.
        it.showResult(R.string.contact_blocked) {
          if (unblockAndHide) {
            findNavController().navigateUp()
          }
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val friendUuid = args.uuid
    childFragmentManager.add(binding.card.id, "profile") { ProfileFragment.newInstance(friendUuid) }

    // Null emissions are dropped, so nothing is built until the friend row exists. Each later
    // emission re-runs this whole block and replaces the listeners and the menu.
    model
        .friendFlow
        .filterNotNull()
        .spread(viewLifecycleOwner) { friend ->
          toolbar.setTitle(friend.contact.name)
          // Returns true for every item, unknown ids included.
          toolbar.setupMenu(ActionMenuView.OnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                  R.id.block -> showDialog(requireContext(), ContactBlockAction(this@ContactFragment, friend))
                  R.id.hide -> showDialog(requireContext(), ContactHideAction(this@ContactFragment, friend))
                  R.id.rename -> showDialog(requireContext(), ContactRenameAction(this@ContactFragment, friend))
                  R.id.report -> showDialog(requireContext(), ContactReportAction(this@ContactFragment, friend))
                  R.id.unblock -> setContactBlocked(friend, false, false)
                  else -> Unit
                }
                true
              }) { menu ->
                requireActivity().menuInflater.inflate(R.menu.contact_menu, menu)
                this.menu = menu
                // A blocked contact gets unblock and hide but not block; an unblocked contact gets
                // block only.
                if (friend.contact.blocked) {
                  menu.removeItem(R.id.block)
                } else {
                  menu.removeItem(R.id.unblock)
                  menu.removeItem(R.id.hide)
                }
              }

          if (friend.info.isBirthday) {
            binding.chat.setBackgroundResource(R.drawable.birthday_button)
            binding.chat.setText(R.string.contact_wish_birthday)
            model.run {
              // Called on every friend emission while the birthday flag is set.
              contacts.registerBirthday(friendId)
            }
          }
          binding.family.isFamily.setOnCheckedChangeListener { _, isFamily ->
            if (updatingFamily) return@setOnCheckedChangeListener
            model.run {
              // Disables the switch while the request is loading and shows any error through
              // notifier.
              contacts.setFamily(isFamily, friendId).spread(viewLifecycleOwner) {
                binding.family.isFamily.isEnabled = it !is ResultState.Loading
                if (it is ResultState.Error) {
                  it.handle { m, _ -> notifier?.showErrorText(m) }
                }
              }
            }
          }
          binding.chat.setOnClickListener {
            // Taps on a blocked contact do nothing. Otherwise findChat is asked to create the chat
            // if needed, collection runs only while the fragment is started, and handled stops a
            // repeated Success from navigating twice.
            if (!friend.contact.blocked) {
              lifecycleScope.launchWhenStarted {
                model
                    .run { chats.findChat(friendId, create = true) }
                    .collect {
                      binding.chat.isEnabled = it !is ResultState.Loading
                      if (it is ResultState.Success) {
                        if (!it.handled) {
                          it.handled = true
                          val chatId = it.value
                          findNavController()
                              .navigate(
                                  R.id.showChat,
                                  Bundle().apply {
                                    putLong("chatId", chatId)
                                    putString("animation", null)
                                    putString("message", null)
                                    putParcelableArray("attachments", null)
                                  }
                              )
                        }
                      } else if (it is ResultState.Error) {
                        it.handle { m, _ -> notifier?.showErrorText(m) }
                      }
                    }
              }
            }
          }
          // The first argument selects the action: 0 for voice, 1 for video
          with(binding.voice) {
            // Visible only when the contact allows voice and canMicrophone is true; video below
            // follows the same rule with canVideo and canCamera.
            visibility =
                if (friend.contact.canVoice && requireContext().canMicrophone) View.VISIBLE else View.GONE
            setOnClickListener(
                ContactFragmentClickListener(
                    0,
                    this@ContactFragment,
                    friend
                )
            )
          }

          with(binding.video) {
            visibility =
                if (friend.contact.canVideo && requireContext().canCamera) View.VISIBLE else View.GONE
            setOnClickListener(
                ContactFragmentClickListener(
                    1,
                    this@ContactFragment,
                    friend
                )
            )
          }

          // Runs on every friend emission, after the views are bound.
          model.run { contacts.checkBirthday(friendId) }
        }

    // The guard flag is set before and cleared after the assignment, so the listener sees it set
    // during the programmatic change.
    model.familyFlow.spread(viewLifecycleOwner) {
      updatingFamily = true
      binding.family.isFamily.isChecked = it
      updatingFamily = false
    }
  }

  class Model @ViewModelInject constructor(
      val db: MessagesDatabase,
      val chats: ContactsRepository.Chats,
      val contacts: ContactsRepository,
      @Assisted state: SavedStateHandle
  ) : androidx.lifecycle.ViewModel() {
    /**
     * A missing "uuid" makes checkNotNull throw IllegalStateException while the model is created.
     */
    val friendId: UUID = checkNotNull(state.get<UUID>("uuid")) { "missing required uuid parameter" }

    /**
     * Both flows are created lazily on first access and keyed by friendId.
     */
    val friendFlow by lazy { db.friendDao().observeFriend(friendId) }
    val familyFlow by lazy { db.groupDao().observeMembership(FamilyRole.Family, friendId) }
  }

  companion object {
    const val DEFAULT_CODE = 0
  }

    @Inject
    lateinit var voipHelper: VoipHelper

    // Shared by both call buttons; [type] selects the flag passed to the VoIP helper.
    private class VoipClickListener(
        private val type: Int,
        private val contactFragment: ContactFragment,
        private val contactV3: Contact,
    ) : View.OnClickListener {
        /**
         * Both types skip the call when the contact's account is disabled; type 1 passes true to
         * startCall and type 0 passes false.
         */
        override fun onClick(v: View) {
            when (type) {
                0 -> if (!contactV3.account.disabled) contactFragment.voipHelper.startCall(contactV3, false)
                1 -> if (!contactV3.account.disabled) contactFragment.voipHelper.startCall(contactV3, true)
                else -> throw NullPointerException()
            }
        }
    }

    private class FragmentOwnerProducer(private val fragment: Fragment) :
        () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    private class ViewModelStoreProducer(
        private val ownerProducer: () -> ViewModelStoreOwner,
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
    }

    private class IdFactory(private val id: UUID) : () -> Fragment {
        override fun invoke(): Fragment = ProfileFragment.newInstance(id)
    }
}
