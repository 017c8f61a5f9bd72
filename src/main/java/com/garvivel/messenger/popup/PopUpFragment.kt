package com.garvivel.messenger.popup

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import unnamed.Analytics
import args.Ids
import basedialogs.AppDialog
import bindings.PopUpDialogBinding
import coil.load
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.serverside.PopUp
import com.garvivel.messenger.model.serverside.PopUp.Content.XavatarItem
import com.garvivel.messenger.xavatar.ui.XavatarView
import data.AvatarStore
import data.toUuidOrNull
import dialogs.ChildBaseDialog
import images.loadXavatarItem
import itembindings.XavatarItemBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import navigation.navigateBack
import navigation.navigateToChat
import navigation.navigateToContact
import navigation.navigateToContacts
import navigation.navigateToInvite
import navigation.navigateToNewChat
import navigation.navigateToProfile
import navigation.navigateToXavatar
import popupdata.ActionType
import popups.PopUpStore
import savedstate.requireValue
import ui.bounds
import ui.setAction
import ui.setActionView
import ui.setImage
import ui.showChildren
import ui.showText
import units.dp
import units.toPx
import kotlin.math.roundToInt

/**
 * Shows a server-defined pop-up as a bottom-anchored dialog that cannot be cancelled, and redraws
 * it each time the stored pop-up for the saved id changes.
 */
class PopUpFragment : ChildBaseDialog<PopUpDialogBinding>(11, PopUpDialogBinding::inflate) {

    lateinit var analytics: Analytics
    /**
     * Must be set before bind runs, since both the avatar icon and the item row read from it.
     */
    lateinit var xavatars: AvatarStore

    private val model: Model by viewModels()

    /**
     * Only the width is fixed: 400 dp converted to pixels for the activity, whatever the
     * orientation. The height wraps the content.
     */
    override fun getContentSize(contentView: View, isLandscape: Boolean): Size {
        return Size(requireActivity().toPx(400.dp), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getPopUpBounds(appDialog: AppDialog): Rect? {

        // popups can't be cancelled
        isCancelable = false

        // If the dialog has no window yet, the gravity is not set but the bounds are still
        // returned.
        appDialog.window?.setGravity(Gravity.BOTTOM)

        return appDialog.bounds(requireActivity(), true)
    }

    override fun observePopUp(binding: PopUpDialogBinding, bundle: Bundle?) {
        // The same Ids.ID key is read again in Model.closePopUp, so closing always targets the
        // pop-up being shown.
        val popUpId = model.state.requireValue<Long>(Ids.ID)
        val popUp = model.popups.observe(popUpId)

        val owner = viewLifecycleOwner
        // Collection follows the view lifecycle: it stops below STARTED and resubscribes on
        // restart, so the binding is never touched after the view is gone.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                popUp.collect { bind(binding, it) }
            }
        }
    }

    /**
     * Runs once for every emission. Each section is therefore fully reset here, and the action and
     * close listeners are replaced rather than added.
     */
    suspend fun bind(binding: PopUpDialogBinding, popUp: PopUp) {
        binding.title.text = popUp.title
        binding.message.text = popUp.message
        loadIcon(binding, popUp.icon)

        val content = popUp.content

        if (content !is XavatarItem) {
            // Clears any avatar row left by an earlier emission whose content was XavatarItem.
            binding.showChildren(null)
        } else {
            addXavatarItems(binding, content)
        }

        val action = popUp.action
        if (action == null) {
            // A missing action removes the action view, leaving the close button as the only way
            // out.
            binding.setActionView(null)
        } else when (action.type) {
            ActionType.DEEP_LINK -> binding.setAction(action.text) { handleDeepLink(action.link) }
            // The label comes from resources and action.text is ignored. Navigation reuses
            // handleDeepLink so it matches a deep link of "invite".
            ActionType.INVITE -> binding.setAction(getString(R.string.invite)) { handleDeepLink("invite") }
            // Share does not navigate anywhere. It only records openAction as true and goes back.
            ActionType.SHARE -> binding.setAction(action.text) { closeAndDismiss(true) }
            ActionType.MESSAGE -> error("popup with unsupported action can't be shown")
        }

        val close = popUp.close
        // The text falls back to the "later" string when close, or its text, is null.
        binding.close.text = close?.text ?: getString(R.string.later)
        // The close button reports openAction as false, unlike the share action.
        binding.close.setOnClickListener { closeAndDismiss(false) }
    }

    /**
     * The store is told about the close before the back navigation.
     */
    fun closeAndDismiss(openAction: Boolean) {
        model.closePopUp(openAction)
        navigateBack()
    }

    fun handleDeepLink(link: String) {
        // a link is either "action" or "action/value"
        val (action, value) = if (link.contains('/')) {
            val parts = link.split('/', limit = 2)
            parts[0] to parts[1]
        } else {
            link to ""
        }
        val nav = findNavController()

        when (action) {
            "invite" -> nav.navigateToInvite()

            "contacts" -> nav.navigateToContacts()

            "profile" -> nav.navigateToProfile(value)

            "chat" -> {
                // "chat/abc" gives null here, so the code goes back instead of opening a chat.
                val chatId = value.toLongOrNull()
                if (chatId != null)
                    nav.navigateToChat(chatId)
                else
                    navigateBack()
            }

            "contact" -> {
                val contactId = value.toUuidOrNull()
                // When the value does not convert to an id, the pop-up is closed with openAction
                // true instead of opening a contact.
                if (contactId != null)
                    nav.navigateToContact(contactId)
                else
                    closeAndDismiss(true)
            }

            "new_chat" -> nav.navigateToNewChat()

            "xavatar" -> nav.navigateToXavatar()

            else -> navigateBack()
        }
    }

    suspend fun loadIcon(binding: PopUpDialogBinding, icon: PopUp.Icon) {
        val data = icon.value

        // 0: image uri, 1: text, 2: xavatar reference, 3: default hand emoji
        when (icon.type.ordinal) {
            0 -> {
                val uri = Uri.parse(data)

                val root = binding.root
                val imageView = AppCompatImageView(root.context, null)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER

                // The image fills the available width, and its height comes from popup_image_size.
                binding.setImage(
                    imageView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    root.context.resources.getDimensionPixelSize(R.dimen.popup_image_size)
                )

                // Coil loads asynchronously, so the view is placed before its image arrives.
                imageView.load(uri)
            }

            1 -> binding.showText(data)

            2 -> {
                // Only the first emission of the avatar list is used, so later store changes do
                // not redraw this icon until the pop-up itself emits again.
                val xavatar = xavatars.list().map { it.loadXavatar(icon) }.first()

                if (xavatar == null) {
                    // An avatar that cannot be resolved falls back to the same text as type 3.
                    binding.showText("\u270b\ud83c\udffb")
                    return
                }

                val root = binding.root
                val xavatarView = XavatarView(root.context, null)
                val size = root.context.resources.getDimensionPixelSize(R.dimen.popup_xavatar_size)

                // The third argument is 90% of the size, rounded. For example, 100 px gives 90 px.
                binding.setImage(xavatarView, size, (size * 0.9).roundToInt(), 4.dp)

                xavatarView.setXavatar(xavatar)
            }

            3 -> binding.showText("\u270b\ud83c\udffb")
        }
    }

    suspend fun addXavatarItems(binding: PopUpDialogBinding, item: XavatarItem) {
        val ll = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            val padding = context.resources.getDimensionPixelSize(R.dimen.spacer_1)
            // Horizontal padding is spacer_1 on both sides. There is no top padding, and spacer_2
            // is used at the bottom.
            setPadding(padding, 0, padding, context.resources.getDimensionPixelSize(R.dimen.spacer_2))
        }

        // The catalog is a one-time snapshot, taken the same way as in loadIcon.
        val catalog = xavatars.list().first()

        for (xavatarId in item.ids) {
            // Null ids and ids missing from the catalog are skipped silently. If every id is
            // skipped, an empty row is still shown.
            if (xavatarId == null) continue

            val description = catalog.find(xavatarId, true) ?: continue

            // Each item gets 4 dp on its left and right, so neighbouring items end up 8 dp apart.
            val margins = requireActivity().toPx(4.dp)

            // Attaching to ll gives the root LinearLayout.LayoutParams, which the cast in
            // updateLayoutParams below relies on.
            val itemBinding = XavatarItemBinding.inflate(
                LayoutInflater.from(requireContext()),
                ll,
                true
            )

            itemBinding.root.updateLayoutParams<LinearLayout.LayoutParams> {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = resources.getDimensionPixelSize(R.dimen.popup_xavatar_item_size)

                setMargins(margins, 0, margins, 0)
            }

            itemBinding.image.loadXavatarItem(description.id, catalog.imageOf(description.id))

            // Every item is shown with the same fixed flags: marked new, activated, not selected,
            // and with delete hidden.
            itemBinding.isNew.isVisible = true
            itemBinding.image.isActivated = true
            itemBinding.image.isSelected = false
            itemBinding.delete.isVisible = false
        }

        binding.showChildren(ll)
    }

    /**
     * Holds the saved state that carries the pop-up id, plus the store that observeBind and
     * closePopUp both use.
     */
    class Model(
        val state: SavedStateHandle,
        val popups: PopUpStore
    ) : ViewModel() {
        fun closePopUp(openAction: Boolean) {
            val currentPopUpId = state.requireValue<Long>(Ids.ID)
            popups.closePopUp(currentPopUpId, openAction)
        }
    }
}
