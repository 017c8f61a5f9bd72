/*
 * Shows one popup as a dialog that back press and outside taps cannot dismiss, looked up by the id
 * stored under "id" in the saved state. The popup comes from the nested Model's PopupService.
 * onViewCreated sizes the window and collects that popup's flow: each emitted popup fills in the
 * title, message, icon, optional avatar row, action area and close button, and a null emission
 * navigates up. The close button reports the close to the service before dismissing. The lateinit
 * fields must be assigned before the view is created, because icon and content rendering read
 * xavatars.
 */
package com.garvivel.messenger.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.garvivel.android.messenger.R
import unnamed.AnalyticsTracker as AnalyticsManager
import com.garvivel.messenger.invite.InviteViewModel
import com.garvivel.messenger.model.popup.PopUp

import unnamed.AppSettings
import unnamed.BotManager
import databinding.PopupBinding
import databinding.PopupInviteBinding
import databinding.XavatarItemBinding
import base.BindingDialog as BindingDialogFragment
import app.messenger.core.popup.PopupService
import app.messenger.core.popup.render
import databinding.setAction
import databinding.setContent
import databinding.setIcon
import unnamed.CrashReporter.report as reportError
import app.messenger.core.shared.xavatar.glide.asXavatar
import app.messenger.core.util.asFlow
import app.messenger.core.util.dp
import app.messenger.core.util.toPx
import app.messenger.core.util.toUUIDOrNull
import app.messenger.core.xavatar.Xavatars
import app.toolkit.ext.configure
import app.messenger.core.util.launchAndCollect

import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

class PopUpFragment : BindingDialogFragment<PopupBinding>() {
    val model: Model by viewModels()

    val inviteViewModel: InviteViewModel by viewModels()

    lateinit var helper: BotManager
    lateinit var appComponent: AppSettings
    lateinit var analytics: AnalyticsManager
    lateinit var xavatars: Xavatars

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            configure(requireContext(), allow_actionBar = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    /**
     * Reports the close to the service before dismissing, so the service learns of it while the
     * fragment and its view model are still attached.
     */
    private fun dismissWithClose(delay: Boolean) {
        model.onPopUpClosed(delay)
        dismiss()
    }

    /**
     * Suspends because the avatar icon and avatar row wait for the first value of the xavatars
     * flows. An Unsupported action throws after the title, message, icon and content are already
     * set; onViewCreated catches and reports it.
     */
    suspend fun onShowPopUp(popUp: PopUp) {
        binding.title.text = popUp.title
        binding.message.text = popUp.message

        setIcon(popUp.icon)

        when (val content = popUp.content) {
            is PopUp.Content.XavatarItem -> setXavatarItemsContent(content)
            else -> binding.setContent(null)
        }

        val action = popUp.action
        when (action?.type) {
            null -> {
                // No action on popup. Clean up any trace of where it could be
                binding.setAction(null)
            }
            PopUp.ActionType.Remote -> {
                binding.setAction(action!!.text) { action.perform(this, popUp) }
            }
            PopUp.ActionType.Invite -> {
                // setAction with a layout id inflates popup_invite into the action area and
                // returns its root, which is then bound.
                val inviteBinding = PopupInviteBinding.bind(binding.setAction(R.layout.popup_invite))
                inviteBinding.buttonInvite.setOnClickListener { inviteViewModel.invite(inviteBinding, popUp) }
                // Both collections are tied to the view lifecycle. This one renders from the state
                // alone, and the next one also passes the fragment and popup.
                inviteViewModel.state.asFlow().launchAndCollect(viewLifecycleOwner) { state ->
                    inviteBinding.render(state)
                }
                inviteViewModel.state.launchAndCollect(viewLifecycleOwner) { state ->
                    inviteBinding.render(this@PopUpFragment, popUp, state)
                }
            }
            PopUp.ActionType.Unsupported -> {
                throw IllegalStateException("popup with unsupported action can't be shown")
            }
        }

        // With no close action the button reads the "later" string and closes with delay true;
        // with a close action, delay follows its delete flag.
        popUp.closeAction.let { button ->
            binding.dismiss.text = button?.text ?: getString(R.string.later)
            binding.dismiss.setOnClickListener { dismissWithClose(button == null || button.delete) }
        }
    }

    suspend fun setIcon(icon: PopUp.Icon) {
        when (icon.type) {
            PopUp.Icon.Type.Image -> {
                binding.setIcon(icon.data.toUri())
            }
            PopUp.Icon.Type.Emoticon -> {
                binding.setIcon(icon.data)
            }
            PopUp.Icon.Type.Xavatar -> {
                // Icon data that is not a valid UUID falls back to the emoji. If the avatar flow's
                // first value is null, the icon is left as it was.
                val id = icon.data.toUUIDOrNull()
                if (id == null) {
                    binding.setIcon("✋🏻")
                } else {
                    xavatars.xavatar(id).first()?.let {
                        binding.setIcon(it)
                    }
                }
            }
            PopUp.Icon.Type.Unsupported -> {
                binding.setIcon("✋🏻")
            }
        }
    }

    /**
     * Builds a centred horizontal row with one item per code that the catalog finds as an asset.
     * Unknown codes are skipped, and the row is set as content even when it ends up empty.
     */
    suspend fun setXavatarItemsContent(item: PopUp.Content.XavatarItem) {
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            context.resources.getDimensionPixelSize(R.dimen.spacer_1).let { dim ->
                setPadding(dim, 0, dim, context.resources.getDimensionPixelSize(R.dimen.spacer_2))
            }

            val glide = Glide.with(requireContext()).asXavatar()

            // Takes a single snapshot of the catalog, so catalog changes while the dialog is open
            // are not reflected.
            val catalog = xavatars.catalog.first()
            for (code in item.items) {
                catalog.find(code, asset = true)?.let { xavatar ->
                    val spacer = this@PopUpFragment.resources.getDimensionPixelSize(R.dimen.spacer_0)
                    XavatarItemBinding.inflate(LayoutInflater.from(this@PopUpFragment.context), this, true).let { layout ->
                        layout.root.also { itemLayot ->
                            (itemLayot.layoutParams as LinearLayout.LayoutParams).run {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                                height = this@PopUpFragment.resources.getDimensionPixelSize(R.dimen.controls_item_size)
                                setMargins(spacer, 0, spacer, 0)
                                itemLayot.layoutParams = this
                            }
                        }
                        glide.load(xavatar).into(layout.image)
                        // Each item is drawn as a new, activated, unselected avatar with its
                        // delete control hidden.
                        layout.isNew.visibility = View.VISIBLE
                        layout.image.isActivated = true
                        layout.image.isSelected = false
                        layout.delete.visibility = View.GONE
                    }
                }
            }
        }.let {
            binding.setContent(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let { window ->
            val screenWidth = resources.displayMetrics.widthPixels
            // Example: at density 2, 400dp is 800px, so a 720px screen gets -1 (full width) and a
            // 1600px screen gets 800px.
            val dialogWidth = requireContext().toPx(400.dp)

            // Full width on narrow screens, capped at 400dp otherwise
            window.setLayout(
                if (screenWidth < dialogWidth) -1 else dialogWidth.toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // The popup is looked up by popUpId. A missing id gives 0, which is still passed to the
        // service.
        val entry = model.popups.popUp(model.popUpId)
        entry.launchAndCollect(viewLifecycleOwner) { popUp ->
            if (popUp == null) {
                findNavController().navigateUp()
            } else {
                runCatching {
                    this@PopUpFragment.onShowPopUp(popUp)
                }.onFailure {
                    // Cancellation is rethrown so that stopping the collector is not reported as
                    // an error. Any other failure is reported, and the dialog keeps whatever had
                    // already been rendered.
                    if (it is CancellationException) throw it
                    reportError(it)
                }
            }
        }
    }

    class Model(
        val state: SavedStateHandle,
        val popups: PopupService
    ) : ViewModel()
    {
        /**
         * Read from the saved state on each access, so it reflects the "id" argument; a missing
         * value gives 0.
         */
        val popUpId: Long
            get() = state.get<Long>("id") ?: 0L

        fun onPopUpClosed(delay: Boolean) {
            popups.onPopUpClosed(popUpId, delay)
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
