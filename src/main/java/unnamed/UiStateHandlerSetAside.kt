package unnamed

import com.garvivel.android.messenger.R
import java.time.LocalDate
import java.time.Month
import kotlin.uuid.Uuid
import android.content.ClipboardManager
import android.graphics.Rect
import android.os.Build
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.media3.ui.PlayerView
import com.garvivel.messenger.camera.CameraControlsFragment
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity
import com.garvivel.messenger.coreui.utils.TypedUri
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.util.Collections
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.Unit
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * UiStateHandler's set-aside kind 17 (the classroom details screen's toolbar: title, and the edit
 * menu for a classroom of the current school year that the signed-in user owns). This file stays
 * out of the build. Its lines are UiStateHandler.emit's kind-17 branch as it stood, unchanged; put
 * them back into emit's `when (kind)` (in place of the throwing 17 branch) to restore it.
 * Why: nothing creates kind 17 (SuspendingDispatch builds kinds 5, 6, 15, 16, 19, 21, 24, 27; its
 * set-aside part 11, 14, 22, 26; no other file constructs a UiStateHandler), and it needs more than
 * small mends: ic9, ClassroomItem, ClassroomDetailsFragment, ClassroomDetailsViewModel, ToolbarTitle,
 * ToolbarMenu, MenuSpec, MenuActionHandler kind 13, and ScreenToolbar's menu / menuHost are missing.
 * Returns with its screen: ClassroomDetailsFragment.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun UiStateHandler.emitSetAside(value: Any?) {
        when (kind) {
            17 -> {
                val pair = value as ic9
                val item = pair.X as ClassroomItem
                val userId = pair.Y as Uuid?
                val classroom = item.classroom
                val owner: ToolbarOwner = first as ClassroomDetailsFragment
                val toolbar = owner.toolbar()
                toolbar.setTitle(ToolbarTitle(classroom.name, classroom.schoolName, false, null))
                val schoolYear = classroom.schoolYear
                val date = LocalDate.now()
                // School years start on August 1st.
                val currentSchoolYear = if (date.compareTo(LocalDate.of(date.year, Month.AUGUST, 1)) < 0) {
                    date.year - 1
                } else {
                    date.year
                }
                // The edit menu is shown only for a classroom of the current school year that the
                // signed-in user owns. In every other case the menu is cleared, so a stale one
                // never stays after the state changes.
                if (schoolYear == currentSchoolYear && classroom.ownerId == userId) {
                    val menuToolbar = owner.toolbar()
                    val handler = MenuActionHandler(13, second as ClassroomDetailsViewModel)
                    val menu = ToolbarMenu(handler, MenuSpec(R.menu.classrooms_details_menu, 2))
                    menuToolbar.menu = menu
                    menuToolbar.menuHost?.setMenu(menu)
                } else {
                    val menuToolbar = owner.toolbar()
                    menuToolbar.menu = null
                    menuToolbar.menuHost?.setMenu(null)
                }
            }
        }
}


/**
 * UiStateHandler's other set-aside kinds: 0, 1, 2, 3, 4, 7, 8, 10, 11, 12, 13, 14, 18, 22, 23,
 * 25, 26, 28 and the former else branch (the compose screen's shortcut button), with the helper only
 * kind 25 (bindFirstNameState) calls. This holder stays out of the build.
 * Why: nothing creates these kinds. The only file that constructs a UiStateHandler is SuspendingDispatch,
 * which builds kinds 5, 6, 15, 16, 19, 21, 24 and 27 (its set-aside part builds 11, 14, 22 and 26, which
 * does not count); no other name or kind number for the class is used at a call site. Each needs more
 * than small mends, classes whose content no file shows: 0 LastnameBinding/LastnameFragment; 1 PauseGate,
 * GatedEvent, ResumePredicate; 2 CodeOfConductDialog(Binding), AgeRules, BotMessages; 3 CodeEntryScreen,
 * CodeEntryBinding, CodeCheckState; 4 TabPageFragment/TabPageBinding; 7, 8 scrambled names (ab3, ct1,
 * gy1, e02, h02, ...); 10 CapturePreviewFragment/Binding, ValueClickListener;
 * 11, 12 ConversationHeaderBinding, Avatars, UserDetails; 13 ConversationFragment, TypingUsersAdapter;
 * 14 PresenceStatus; 18 CodeOfConductFragment's binding and Account.birthDate/AgeRules; 22 MediaPermissions; 23 MediaFragment, MediaAdapter, MediaEntry;
 * 25 FirstNameFragment and its text watcher; 26 ParticipantState, ActivityLevel; 28 LastnameConfirmFragment
 * and its binding; else ComposeShortcut, ComposeBinding.shortcutButton, ComposeShortcutListener.
 * Kind 20 (the message context menu, bindContextMenu) is back in UiStateHandler:
 * ContextMenuActivity is live (the chat's long press starts it).
 * Kind 9 (the camera controls) is back in UiStateHandler: CameraControlsFragment is live
 * (CameraFragment hosts it); ic9 -> kotlin Pair, CaptureState -> BusyState.
 * UiStateHandler.emit throws for these kinds. The lines below are emit's branches and the two helpers as
 * they stood, in a holder that repeats the class's fields.
 */
@Suppress("UNCHECKED_CAST")
internal class UiStateHandlerSetAsideKinds(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val account = value as Account?
                (first as LastnameBinding).subtitle.text =
                    (second as LastnameFragment).getString(R.string.main_lastname_subtitle, account?.firstName)
            }

            1 -> {
                val isPaused = (second as PauseGate).isPaused as MutableStateFlow<Any?>
                val downstream = first as FlowCollector<Any?>
                val event = value as GatedEvent?
                if (isPaused.value as Boolean) {
                    nhf.h()
                    wgf.d(isPaused, ResumePredicate(2, 0, null))
                }
                downstream.emit(event)
            }

            2 -> {
                val fragment = second as CodeOfConductDialog
                val account = value as Account
                val lines = ArrayList<CharSequence>()
                val binding = first as CodeOfConductDialogBinding
                val context = binding.root.context
                // Children get extra text before and after the shared rules. The prompt to
                // validate is shown only while their code of conduct is not yet validated.
                if (AgeRules.isChild(context, account.birthDate)) {
                    if (!account.codeOfConductValidated) {
                        lines.add(fragment.getText(R.string.code_of_conduct_validate))
                    }
                    lines.addAll(fragment.resources.getTextArray(R.array.code_of_conduct_child_before))
                    lines.addAll(fragment.resources.getTextArray(R.array.code_of_conduct))
                    lines.addAll(fragment.resources.getTextArray(R.array.code_of_conduct_child_after))
                } else {
                    lines.addAll(fragment.resources.getTextArray(R.array.code_of_conduct))
                }
                val message = binding.message
                val bulletLines: List<CharSequence> = lines.map { line ->
                    if (line is Spanned) {
                        val builder = SpannableStringBuilder()
                        builder.append("\u2022 ")
                        builder.append(line)
                        SpannedString(builder)
                    } else {
                        "\u2022 $line"
                    }
                }
                BotMessages.setLines(message, *bulletLines.toTypedArray())
            }

            3 -> {
                val state = value as CodeCheckState?
                val loading = state is CodeCheckLoading
                val screen = first as CodeEntryScreen
                val binding = second as CodeEntryBinding
                val pinView = binding.pinView
                binding.validateButton.setLoading(loading, true)
                // The state can be emitted again, for example on resubscription. The handled flag
                // makes a failure show its banner and move focus only once.
                if (state is CodeCheckFailed && !state.handled) {
                    state.handled = true
                    when (val failure = state.failure) {
                        is SilentFailure -> {}
                        is ServerFailure -> {
                            val error = failure.error
                            if (error != null) {
                                ErrorBanners.find(screen)?.show(error)
                            }
                            val response = failure.response
                            // A 403 response clears the entered code. Other server errors keep the
                            // code so the user can retry it.
                            if (response != null && response.statusCode() == 403) {
                                pinView.setText(null)
                            }
                            // Focus returns to the code field after any server failure, whether or
                            // not the text was cleared.
                            pinView.requestFocus()
                        }
                    }
                }
            }

            4 -> {
                val fragment = second as TabPageFragment
                val fullScreen = value as Boolean
                val binding = first as TabPageBinding
                val card = binding.card
                val params = card.layoutParams as ViewGroup.MarginLayoutParams
                // Full screen removes the card's 8dp side margins.
                params.marginStart = if (fullScreen) 0 else Dimensions.toPx(fragment.requireContext(), Dimensions.dp(8))
                params.marginEnd = if (fullScreen) 0 else Dimensions.toPx(fragment.requireContext(), Dimensions.dp(8))
                card.layoutParams = params
                val root = binding.root
                // Outside full screen, the bottom padding keeps content above the navigation bar.
                val bottomPadding = if (!fullScreen) {
                    fragment.resources.getDimensionPixelSize(R.dimen.navigation_bottom_bar_height)
                } else {
                    0
                }
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottomPadding)
            }

            7 -> {
                val cameraId = (value as gy1).a
                // Only the camera id this collector was created for triggers the notification. In
                // that case every listener gets Unit.
                if (cameraId == first as String?) {
                    Log.d("CXCP", gy1.b(cameraId) + " has become available! Notifying listeners...")
                    val iterator = (second as ct1).Y.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as ab3).m0(Unit)
                    }
                }
            }

            8 -> {
                when (val event = value as e02?) {
                    is j02 -> {
                        val camera = (first as sla).X as z42
                        val config = event.a
                        // The state check and the config write happen under the camera's lock, so
                        // a config is never stored or launched while the camera is closing or
                        // closed.
                        synchronized(camera.k) {
                            val state = camera.u
                            if (state != v42.CLOSING && state != v42.CLOSED) {
                                camera.q = config
                                camera.i.launch(block = w42(camera, null, 0))
                            }
                        }
                    }

                    is i02 -> ((first as sla).X as z42).n()

                    is h02 -> {
                        ((first as sla).X as z42).n()
                        (second as jt1).e(event)
                    }

                    else -> {}
                }
            }

            10 -> {
                val fragment = second as CapturePreviewFragment
                val binding = first as CapturePreviewBinding
                val container = binding.previewContainer
                val useButton = binding.useButton
                val root = binding.root
                val typedUri = value as TypedUri?
                if (typedUri != null) {
                    val mediaUri = typedUri.uri
                    binding.closeButton.setOnClickListener(FragmentClickListener(5, fragment))
                    useButton.setOnClickListener(ValueClickListener(0, fragment, typedUri))
                    if (typedUri.mimeType.startsWith("video/", ignoreCase = true)) {
                        useButton.setText(R.string.camera_use_video)
                        // The player view is created once and kept on the fragment. Later
                        // emissions reuse it instead of building a new player.
                        var playerView = fragment.playerView
                        if (playerView == null) {
                            val context = root.context
                            playerView = PlayerView(Objects.requireNonNull(context), null)
                            val playerBuilder = a75(Objects.requireNonNull(root.context))
                            ej3.p(!playerBuilder.C)
                            playerBuilder.m = true
                            playerView.player = playerBuilder.a()
                            playerView.useController = true
                            playerView.controllerAutoShow = true
                            playerView.setShowNextButton(false)
                            playerView.setShowPreviousButton(false)
                            fragment.playerView = playerView
                        }
                        // The view is re-added only when it is not already in the container.
                        // Removing all views first means an image preview and a video preview
                        // never stay side by side.
                        if (playerView.parent != container) {
                            container.removeAllViews()
                            container.addView(fragment.playerView, -1, -1)
                        }
                        val player = fragment.playerView?.player
                        if (player != null) {
                            val itemSettings = pg5()
                            ox3()
                            val liveSettings = bw7()
                            val localSettings = if (mediaUri != null) {
                                dw7(mediaUri, null, null, Collections.EMPTY_LIST, null, ima.o0, -9223372036854775807L)
                            } else {
                                null
                            }
                            val mediaItem = gw7("", aw7(itemSettings), localSettings, cw7(liveSettings), kw7.B, ew7.a)
                            (player as p75).N(mediaItem)
                        }
                        val preparedPlayer = fragment.playerView?.player
                        if (preparedPlayer != null) {
                            (preparedPlayer as p75).F()
                        }
                    } else {
                        useButton.setText(R.string.camera_use_picture)
                        var imageView = fragment.imageView
                        if (imageView == null) {
                            val context = root.context
                            imageView = rd0(Objects.requireNonNull(context))
                            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                            fragment.imageView = imageView
                        }
                        // Same reuse rule as the player view: the image view is created once and
                        // attached only when it is not already in the container.
                        if (imageView.parent != container) {
                            container.removeAllViews()
                            container.addView(fragment.imageView, -1, -1)
                        }
                        val preview = fragment.imageView
                        if (preview != null) {
                            val imageLoader = uub.a(preview.context)
                            val request = nk6(preview.context)
                            request.c = mediaUri
                            tk6.e(request, preview)
                            request.l = an1.DISABLED
                            request.m = request.l
                            imageLoader.a(request.a())
                        }
                    }
                }
            }

            11 -> {
                val downstream = first as FlowCollector<Any?>
                val source = value as ImageSource?
                val image = if (source != null) {
                    val context = (second as ConversationHeaderBinding).root.context
                    source.load(context)
                } else {
                    null
                }
                downstream.emit(image)
            }

            12 -> {
                val user = value as UserDetails?
                (first as ConversationHeaderBinding).avatar.setXavatar(
                    Avatars.create(second as AvatarProvider, user, null, Uuid.NIL)
                )
            }

            13 -> {
                val users = value as List<*>
                val tag = (first as ConversationFragment).logTag
                if (AppLog.isLoggable(4, tag)) {
                    AppLog.log(4, tag, "typing users: $users", null)
                }
                val adapter = second as TypingUsersAdapter
                // An empty list is replaced by emptyList(). The adapter is refreshed only when the
                // content actually changed.
                val newUsers: List<*> = if (users.isEmpty()) emptyList<Any?>() else listOf(users)
                if (newUsers != adapter.users) {
                    adapter.users = newUsers
                    adapter.refresh()
                }
            }

            14 -> {
                val downstream = first as FlowCollector<Any?>
                val online = value as Boolean
                val current = second as PresenceOnline
                var status: PresenceStatus = current
                // Going offline turns the status into Away but keeps the original since time.
                // Going online emits the current status unchanged.
                if (!online) {
                    status = PresenceAway(current.since)
                }
                downstream.emit(status)
            }

            18 -> {
                val fragment = second as CodeOfConductFragment
                val account = value as Account
                val lines = ArrayList<CharSequence>()
                val binding = first as CodeOfConductBinding
                val context = binding.root.context
                if (AgeRules.isChild(context, account.birthDate)) {
                    if (!account.codeOfConductValidated) {
                        lines.add(fragment.getText(R.string.code_of_conduct_validate))
                    }
                    lines.addAll(fragment.resources.getTextArray(R.array.code_of_conduct_child_before))
                    lines.addAll(fragment.resources.getTextArray(R.array.code_of_conduct))
                    lines.addAll(fragment.resources.getTextArray(R.array.code_of_conduct_child_after))
                } else {
                    lines.addAll(fragment.resources.getTextArray(R.array.code_of_conduct))
                }
                // The separator starts empty, so the first line has no leading blank lines. After
                // that, each line is set off by a blank line.
                var separator = ""
                val textView = binding.text
                val builder = SpannableStringBuilder()
                for (line in lines) {
                    builder.append(separator)
                    builder.append("\ud83d\udc49 ")
                    builder.append(line)
                    separator = "\n\n"
                }
                textView.text = SpannedString(builder)
            }

            22 -> {
                val context = (second as PermissionChecker).context
                val downstream = first as FlowCollector<Any?>
                // A result of 0 is PERMISSION_GRANTED. Both permissions are checked again on every
                // emission.
                val canRecordAudio = ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0
                val canUseCamera = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0
                downstream.emit(MediaPermissions(canRecordAudio, canUseCamera))
            }

            23 -> {
                val entries = value as List<MediaEntry>
                val adapter: ih7 = first as MediaAdapter
                val items = entries.map { entry ->
                    val viewModel = (second as MediaFragment).viewModel
                    MediaEntryItem(entry, MediaLoaderLambda(viewModel.repository.observe(entry.id), 15))
                }
                adapter.w(items)
            }

            25 -> bindFirstNameState(value)

            26 -> {
                val downstream = first as FlowCollector<Any?>
                val participants = value as List<ParticipantState>
                val activeCount = participants.count { it.status !is StatusOffline }
                // With more than 3 active participants the level is HIGH, with 2 or 3 it is
                // MEDIUM, and with 0 or 1 it is LOW. Participants with StatusOffline are not
                // counted.
                val level = if (activeCount > 3) {
                    ActivityLevel.HIGH
                } else if (activeCount > 1) {
                    ActivityLevel.MEDIUM
                } else {
                    ActivityLevel.LOW
                }
                downstream.emit(level)
            }

            28 -> {
                val fragment = second as LastnameConfirmFragment
                val pair = value as ic9
                val lastName = pair.X as String?
                val firstName = pair.Y as String?
                val binding = first as LastnameConfirmBinding
                val confirmButton = binding.confirmButton
                val message = binding.message
                (message.root as ConstraintLayout).visibility = if (lastName != null) View.VISIBLE else View.GONE
                val text = fragment.getString(R.string.onboarding_classic_lastname_confirm, "$firstName $lastName")
                BotMessages.setLines(message, text)
                confirmButton.visibility = if (lastName != null) View.VISIBLE else View.GONE
                confirmButton.setOnClickListener(ValueClickListener(3, lastName, fragment))
            }

            else -> {
                val fragment = second as ComposeFragment
                val button = (first as ComposeBinding).shortcutButton
                when ((value as ComposeShortcut).ordinal) {
                    0 -> {
                        button.setOnClickListener(ComposeShortcutListener(fragment, 0))
                        button.setImageResource(R.drawable.ic_compose_choose_picture)
                        button.contentDescription = fragment.getString(R.string.messages_compose_choose_picture)
                    }

                    1 -> {
                        button.setOnClickListener(ComposeShortcutListener(fragment, 1))
                        button.setImageResource(R.drawable.ic_compose_take_picture)
                        button.contentDescription = fragment.getString(R.string.messages_compose_take_picture)
                    }

                    2 -> {
                        button.setOnClickListener(ComposeShortcutListener(fragment, 2))
                        button.setImageResource(R.drawable.ic_compose_emotions)
                        button.contentDescription = fragment.getString(R.string.messages_compose_emotions)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

        }
    }

    private suspend fun bindFirstNameState(value: Any?) {
        val fragment = second as FirstNameFragment
        val binding = first as FirstNameBinding
        val useSuggestionButton = binding.useSuggestionButton
        val message = binding.message
        val input = binding.firstNameInput
        val state = value as FirstNameState
        val loading = state is FirstNameLoading
        input.isEnabled = !loading
        binding.firstNameLayout.isEndIconVisible = loading
        val confirming = state is FirstNameConfirm
        binding.confirmGroup.visibility = if (confirming) View.VISIBLE else View.GONE
        val suggesting = state is FirstNameSuggestion
        useSuggestionButton.visibility = if (suggesting) View.VISIBLE else View.GONE
        when (state) {
            FirstNameIdle -> {}

            is FirstNameEditing -> {
                val error = state.error
                if (error != null) {
                    (message.root as ConstraintLayout).visibility = View.VISIBLE
                    BotMessages.setLines(message, error.message)
                    input.requestFocus()
                } else {
                    (message.root as ConstraintLayout).visibility = View.GONE
                    // With no error, focus is requested only when the field does not already have
                    // window focus, so an existing focus is not disturbed.
                    if (!input.hasWindowFocus()) {
                        input.requestFocus()
                    }
                }
            }

            is FirstNameLoading -> (message.root as ConstraintLayout).visibility = View.GONE

            is FirstNameConfirm -> {
                val text = fragment.getString(R.string.onboarding_classic_firstname_confirm, state.name)
                BotMessages.setLines(message, text)
                (message.root as ConstraintLayout).visibility = View.VISIBLE
                binding.confirmYesButton.setOnClickListener(FirstNameConfirmListener(fragment, state, 0))
                binding.confirmNoButton.setOnClickListener(FirstNameConfirmListener(fragment, state, 1))
            }

            is FirstNameSuggestion -> {
                // The watcher is removed before setText, because a TextWatcher also fires on text
                // set in code. Without this, the suggested name would be handled as if the user
                // had typed it.
                val watcher = fragment.textWatcher
                if (watcher != null) {
                    input.removeTextChangedListener(watcher)
                    fragment.textWatcher = null
                }
                val name = state.name
                input.setText(name)
                // Quotes are added when any character of the name matches ghf.c.
                val needsQuotes = name.any { ghf.c(it) }
                val text = fragment.getString(
                    R.string.onboarding_classic_firstname_message_3,
                    if (needsQuotes) "\u2018$name\u2019" else name,
                )
                BotMessages.setLines(message, text)
                (message.root as ConstraintLayout).visibility = View.VISIBLE
                // The suggested name is saved through the view model's data store as it is
                // displayed.
                ac8.a(fragment.viewModel.dataStore, SaveFirstNameLambda(null, state, 17))
                useSuggestionButton.setOnClickListener(FragmentClickListener(7, fragment))
            }
        }
        // The watcher is added again for every state except editing. The null check means at most
        // one watcher is ever registered on the field.
        if (fragment.textWatcher == null && state !is FirstNameEditing) {
            val watcher = TextChangeWatcher(input, FragmentCallback(8, fragment))
            input.addTextChangedListener(watcher)
            fragment.textWatcher = watcher
        }
    }
}

/**
 * UiStateHandler's set-aside kinds 5, 6, 15, 16, 21 and 24, with the two helpers only kind 21 calls
 * (filterEntries, keepResolvable), set aside; this holder stays out of the
 * build. The lines below are emit's branches and the two helpers as they stood, unchanged, in a holder
 * that repeats the class's fields; put them back into emit's `when (kind)` to restore them.
 * Why: nothing creates these kinds. The only file that constructs a UiStateHandler is SuspendingDispatch,
 * and the kinds that build them (1 -> 5, 2 -> 6, 6 -> 15, 7 -> 16, 9 -> 21, 11 -> 24) are themselves set
 * aside in SuspendingDispatchSetAside.kt, which does not count. Each needs more than small mends, classes
 * whose content no file shows: 5 BotEntryItem, BotEntries, BotProfile, BotMessage.isReply; 6 ServerFailure,
 * ResourceFailed, RemoteFailure; 15 ic9, RequestKey; 16 PlaybackState, PlaybackSource; 21 EntryFilter,
 * ResourceLoaded/ResourceFailed/LocalFailure/RemoteFailure, ie8, qv8, dxe, DaoQuery, ChatEntry; 24
 * ContactsState and ContactsFragment.selectionMapper (returns with its screen: ContactsFragment).
 * UiStateHandler.emit's else branch throws for these kinds. Kinds 19 and 27 stay in the class.
 */
@Suppress("UNCHECKED_CAST")
internal class UiStateHandlerSetAsideScreens(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val downstream = first as FlowCollector<Any?>
                val messages = value as List<BotMessage>
                val entries = buildList {
                    // A reply is attached to the next regular message.
                    var pendingReply: BotMessage? = null
                    // A reply is never emitted by itself. It is held and passed as the quoted
                    // content of the next regular message, then cleared.
                    for (message in messages) {
                        if (!message.isReply) {
                            // Each regular message becomes one entry with an empty extra list,
                            // using the bot profile passed in second.
                            add(BotEntryItem(BotEntries.create(message, second as BotProfile, pendingReply?.content), emptyList()))
                            pendingReply = null
                            continue
                        }
                        // If a second reply arrives before a regular message, it replaces the held
                        // one, so only the later reply is attached and the earlier one is lost.
                        if (pendingReply != null && AppLog.isLoggable(5, "bots.manager")) {
                            AppLog.log(5, "bots.manager", "Two replies in a row -> dropping one !", null)
                        }
                        pendingReply = message
                    }
                    // A reply left over after the last message has no message to attach to, so it
                    // is only logged and never emitted.
                    if (pendingReply != null && AppLog.isLoggable(5, "bots.manager")) {
                        AppLog.log(5, "bots.manager", "conversation start with a reply ? Dropping it", null)
                    }
                }
                // The whole list is emitted at once, even when it is empty.
                downstream.emit(entries)
            }

            6 -> {
                val downstream = first as FlowCollector<Any?>
                val failure = second as ServerFailure
                val error = failure.error
                val response = failure.response
                // This throws if the failure has no error. The emitted value becomes the failure's
                // data.
                downstream.emit(ResourceFailed(RemoteFailure(error!!, response, value)))
            }

            15 -> {
                val downstream = first as FlowCollector<Any?>
                val resource = value as Resource?
                downstream.emit(ic9(second as RequestKey?, resource))
            }

            16 -> {
                val downstream = first as FlowCollector<Any?>
                val state = value as PlaybackState?
                    ?: PlaybackState(null, (second as PlaybackSource).settings.mode, false)
                downstream.emit(state)
            }

            21 -> filterEntries(value)

            24 -> {
                val downstream = first as FlowCollector<Any?>
                val state = value as ContactsState?
                downstream.emit((second as ContactsFragment).selectionMapper.map(state))
            }

        }
    }

    private suspend fun filterEntries(value: Any?) {
        val holder = (second as EntryFilter).databaseHolder
        val downstream = first as FlowCollector<Any?>
        // Every branch keeps its loaded flag, error and response, and only the entry list is
        // filtered. Null data stays null.
        val result: Resource = when (val resource = value as Resource) {
            is ResourceLoaded -> {
                val fromCache = resource.fromCache
                val data = resource.data
                ResourceLoaded(if (data != null) keepResolvable(data as ie8, holder) else null, fromCache)
            }

            is ResourceFailed -> when (val reason = resource.reason) {
                is LocalFailure -> ResourceFailed(LocalFailure(keepResolvable(reason.data as ie8, holder)))

                is RemoteFailure -> {
                    val data = reason.data
                    ResourceFailed(
                        RemoteFailure(
                            reason.error,
                            reason.response,
                            if (data != null) keepResolvable(data as ie8, holder) else null,
                        )
                    )
                }
            }
        }
        downstream.emit(result)
    }

    // Entries with an attachment are kept only when the database query for it returns true.
    private suspend fun keepResolvable(entries: ie8, holder: DatabaseHolder): ie8 {
        // An empty input returns qv8.b right away, with no database access.
        if (entries.b == 0) {
            return qv8.b
        }
        val kept = ie8()
        val size = entries.b
        val content = entries.a
        for (index in 0 until size) {
            val item = content[index]
            val entry = item as ChatEntry
            val attachment = entry.attachment
            if (attachment != null) {
                // The database is awaited only when an entry actually has an attachment to look
                // up.
                if (!holder.isReady) {
                    holder.awaitReady()
                }
                val dao = (holder.database() as MessagesDatabase).entryDao()
                val exists = dxe.h(dao.database, true, false, DaoQuery(attachment.id, 6)) as Boolean
                // Entries whose attachment query returns false are skipped. Entries without an
                // attachment are always kept.
                if (!exists) {
                    continue
                }
            }
            kept.b(item)
        }
        return kept
    }
}
