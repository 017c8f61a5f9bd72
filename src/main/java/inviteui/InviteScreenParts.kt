package inviteui

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import account.Identifier
import account.PhoneIdentifier
import com.garvivel.android.messenger.R
import com.garvivel.messenger.invite.InviteFragment
import com.garvivel.messenger.invite.InviteViewModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import databinding.InviteBinding
import ext.ModelExtensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import state.Done
import unnamed.ApiSuggestion
import unnamed.AppSettings
import unnamed.ChildRecord
import unnamed.ConflictResponse
import unnamed.ErrorSnackbar
import unnamed.Loading
import unnamed.ResponseWrapperResult
import unnamed.TextContent
import unnamed.errorSnackbar

/** InviteBinding::inflate, the binding factory InviteFragment hands its BindingFragment base. */
object InviteBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> InviteBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): InviteBinding =
        InviteBinding.inflate(inflater, parent, attach)
}

/**
 * The alerts the invite screen shows (ext.Alerts.show): NOT_ALLOWED, the account may not invite yet
 * (it is not validated: ModelExtensions.canInvite), with the not-validated account texts.
 */
enum class AlertBuilder(@JvmField val title: Int, @JvmField val message: Int) {
    NOT_ALLOWED(R.string.notify_account_not_validated_title, R.string.notify_account_not_validated_message);

    /** The alert dialog this builder describes, with an OK button that closes it. */
    fun build(fragment: Fragment): AlertDialog = AlertDialog.Builder(fragment.requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .create()
}

/**
 * The contact picker's answer (the phone field's end icon): the picked contact's first phone
 * number goes into the phone field. No contact picked (null) changes nothing.
 */
class ContactPickedCallback<T>(private val fragment: InviteFragment) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        val uri = result as Uri? ?: return
        val resolver = fragment.requireContext().contentResolver
        val contactId = resolver.query(uri, arrayOf(ContactsContract.Contacts._ID), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: return
        val number = resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(contactId),
            null,
        )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null } ?: return
        fragment.getBinding()?.let { (it as InviteBinding).inviteByPhoneInput.setText(number) }
    }
}

/**
 * The answers of the ID launchers: kind 0 the QR scanner's text, kind 1 a gallery picture, whose QR
 * code is read. The ID found goes into the ID field and is invited; nothing found changes nothing.
 */
class LauncherCallback<T>(private val fragment: InviteFragment, private val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        val text = when (kind) {
            0 -> result as String?
            1 -> (result as Uri?)?.let { readQrCode(it) }
            else -> throw IllegalStateException("LauncherCallback kind $kind")
        } ?: return
        val binding = fragment.getBinding() as InviteBinding? ?: return
        binding.inviteByIdInput.setText(text)
        binding.inviteByIdButton.performClick()
    }

    private fun readQrCode(uri: Uri): String? {
        val bitmap = fragment.requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text }.getOrNull()
    }
}

/**
 * The screen's clicks: kind 0 the phone field's end icon (the contact picker, once the contacts
 * permission is granted, else the permission is asked first), kind 1 the help banner (it closes the
 * help).
 */
class ClickHandler(private val fragment: InviteFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                fragment.contactPicker.launch(null)
            } else {
                fragment.contactsPermission.request()
            }
            1 -> fragment.help.dismiss()
            else -> throw IllegalStateException("ClickHandler kind $kind")
        }
    }
}

/**
 * The screen's first task: reads the signed-in account, then wires the invite buttons and the
 * fields' send key: by ID (allowed when the account may invite) and by phone.
 */
class InitialTask(
    private val binding: InviteBinding,
    private val fragment: InviteFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val account = AppSettings(fragment.requireContext().applicationContext).account().filterNotNull().first()
        val byId = View.OnClickListener { InviteFragment.inviteByXooloId(fragment, binding, ModelExtensions.canInvite(account)) }
        val byPhone = View.OnClickListener { InviteFragment.inviteByPhone(fragment, binding, account) }
        binding.inviteByIdButton.setOnClickListener(byId)
        binding.inviteByPhoneButton.setOnClickListener(byPhone)
        binding.inviteByIdInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) byId.onClick(binding.inviteByIdButton)
            actionId == EditorInfo.IME_ACTION_SEND
        }
        binding.inviteByPhoneInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) byPhone.onClick(binding.inviteByPhoneButton)
            actionId == EditorInfo.IME_ACTION_SEND
        }
    }
}

/** Runs [block] each time [owner]'s lifecycle reaches [state], cancelled when it falls below (repeatOnLifecycle). */
open class RepeatTask(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val block: suspend (CoroutineScope) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(state) { block(this) }
    }
}

class TipsRepeat(owner: LifecycleOwner, state: Lifecycle.State, block: TipsCollector, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : RepeatTask(owner, state, block)
class HelpBannerRepeat(owner: LifecycleOwner, state: Lifecycle.State, block: HelpBannerCollector, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : RepeatTask(owner, state, block)
class InviteStateRepeat(owner: LifecycleOwner, state: Lifecycle.State, block: InviteStateCollector, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : RepeatTask(owner, state, block)
class SuggestionsRepeat(owner: LifecycleOwner, state: Lifecycle.State, block: SuggestionsCollector, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : RepeatTask(owner, state, block)
class SuggestionStateRepeat(owner: LifecycleOwner, state: Lifecycle.State, block: SuggestionStateCollector, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : RepeatTask(owner, state, block)
class HelpVisibilityRepeat(owner: LifecycleOwner, state: Lifecycle.State, block: HelpVisibilityCollector, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : RepeatTask(owner, state, block)

/**
 * The help tips (whether the account was already shown the invite help): the help opens on this
 * screen while it was not shown yet.
 */
class TipsCollector(
    @Suppress("UNUSED_PARAMETER") binding: InviteBinding,
    private val fragment: InviteFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tips: Flow<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tips.collect { shown -> if (shown == false) fragment.help.show() }
    }
}

/** Shows the help banner while the help is visible ([visible]). */
class HelpVisibilityCollector(
    private val visible: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: InviteBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visible.collect { binding.helpBanner.root.visibility = if (it == true) View.VISIBLE else View.GONE }
    }
}

/**
 * The help banner against the invitations: an invitation that went through while the help is open
 * closes it (the help did its job); the ID field shows the help text while the help is open.
 */
class HelpBannerCollector(
    private val combined: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: InviteBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combined.collect { value ->
            val (state, visible) = value as Pair<*, *>
            binding.inviteByIdField.helperText = if (visible == true) binding.root.context.getString(R.string.help_invite_field) else null
            if (visible == true && state is Done && state.result is ConflictResponse) {
                binding.helpBanner.root.performClick()
            }
        }
    }
}

/**
 * The direct invitation's state: progress while it runs (the buttons disabled); once done, a sent
 * invitation clears its field and says so, a refused one shows the server's reason on its field.
 */
class InviteStateCollector(
    private val binding: InviteBinding,
    private val fragment: InviteFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val state: Flow<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collect { value ->
            val running = value is Loading
            binding.inviteProgress.visibility = if (running) View.VISIBLE else View.GONE
            binding.inviteByIdButton.isEnabled = !running
            binding.inviteByPhoneButton.isEnabled = !running
            if (value is Done) {
                val byPhone = value.input is PhoneIdentifier
                when (val result = value.result) {
                    is ConflictResponse -> {
                        if (byPhone) binding.inviteByPhoneInput.text = null else binding.inviteByIdInput.text = null
                        fragment.errorSnackbar?.let { ErrorSnackbar.showSuccess(it, R.string.invitation_sent) }
                    }
                    is ResponseWrapperResult -> InviteFragment.showFieldError(
                        if (byPhone) binding.inviteByPhoneField else binding.inviteByIdField,
                        result.message.message,
                    )
                }
            }
        }
    }
}

/**
 * The server's suggestions: one row each, the suggested name (the suggestion's display name, else
 * the user's first name or the phone number) with an invite button that invites it.
 */
class SuggestionsCollector(
    private val binding: InviteBinding,
    private val fragment: InviteFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val suggestions: Flow<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suggestions.collect { list ->
            val container = binding.suggestions
            container.removeAllViews()
            for (item in list as List<*>) {
                val suggestion = item as ApiSuggestion
                val context = container.context
                val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
                row.addView(TextView(context).apply { text = nameOf(suggestion) }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                row.addView(Button(context).apply {
                    setText(R.string.invite)
                    setOnClickListener { (fragment.model.value as InviteFragment.Model).invite(suggestion, false) }
                })
                container.addView(row)
            }
        }
    }

    private fun nameOf(suggestion: ApiSuggestion): String = suggestion.displayName ?: when (val content = suggestion.content) {
        is ChildRecord -> content.firstName
        is TextContent -> content.phoneNumber
        else -> ""
    }
}

/** The suggestion invitation's outcome: a sent one says so, a refused one shows the server's reason. */
class SuggestionStateCollector(
    private val state: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: InviteFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collect { value ->
            if (value is Done) {
                val snackbar = fragment.errorSnackbar ?: return@collect
                when (val result = value.result) {
                    is ConflictResponse -> ErrorSnackbar.showSuccess(snackbar, R.string.invitation_sent)
                    is ResponseWrapperResult -> snackbar.showErrorFrom(result)
                }
            }
        }
    }
}

/**
 * A direct invitation (InviteViewModel.invite): the repository's answer (a friend request to a
 * Garvivel ID, the server's invitation of a phone number) ends the state Done.
 */
class InviteTask(
    private val state: MutableStateFlow<Any?>,
    private val identifier: Identifier,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: InviteViewModel,
    @Suppress("UNUSED_PARAMETER") input: Identifier,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository reads the messages database, which Room refuses on the main thread.
        state.value = Done(identifier, withContext(Dispatchers.IO) { model.repository.invite(identifier) })
    }
}

/** A suggestion's invitation (InviteFragment.Model.invite): the repository's answer ends the state Done. */
class SuggestionInviteTask(
    private val state: MutableStateFlow<Any?>,
    private val suggestion: ApiSuggestion,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val confirmed: Boolean,
    private val model: InviteFragment.Model,
    @Suppress("UNUSED_PARAMETER") input: ApiSuggestion,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The friend request reads the messages database, which Room refuses on the main thread.
        state.value = Done(suggestion, withContext(Dispatchers.IO) { model.suggestionRepository.invite(suggestion, confirmed) })
    }
}

/**
 * The Hilt part of InviteFragment's missing generated base, its view models: the suggestions'
 * Model over the server's suggestions, the friend requests and the invitations, and InviteViewModel
 * over the invitations, from the app's graph; any other class goes to [delegate].
 */
class InviteModelFactory(
    private val graph: unnamed.ServiceContainer,
    private val delegate: androidx.lifecycle.ViewModelProvider.Factory,
) : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T {
        val friendRequests = graph.friendRequestRepository.get() as unnamed.FriendRequestRepository
        val invitations = repository.InvitationRepository(graph.createAccountRepository(), friendRequests)
        return when (modelClass) {
            InviteFragment.Model::class.java -> InviteFragment.Model(repository.SuggestionRepository(graph.createAccountRepository(), friendRequests, invitations)) as T
            InviteViewModel::class.java -> InviteViewModel(invitations) as T
            else -> delegate.create(modelClass, extras)
        }
    }
}
