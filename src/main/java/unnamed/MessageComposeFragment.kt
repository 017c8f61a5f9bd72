package unnamed

import com.garvivel.messenger.animations.AnimationManager as Dispatcher

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvivel.android.messenger.R
import com.garvivel.messenger.chats.messages.MessageField
import com.garvivel.messenger.coreui.utils.TypedUri
import java.util.Locale
import javax.inject.Inject
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.Triple
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import unnamed.ComposeUtils.createAttachmentSource
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import com.google.common.base.Preconditions as StatePreconditions
import fragments.BindingFragment as BaseFragment
import java.io.File
import kotlinx.coroutines.flow.asStateFlow as readOnly
import kotlinx.coroutines.flow.asStateFlow as toFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import unnamed.ChatMessagesFragment as MessageComposeContainerFragment
import unnamed.ComposeUIState as UIState
import unnamed.ComposeViewModel as ChatViewModel
import unnamed.EventSink as ConnectionListener
import unnamed.RuntimePermissionRequest as PermissionRequest
import unnamed.ViewModelFactories.fragmentFactory as fragmentViewModelFactory

/**
 * Message compose fragment.
 */
class MessageComposeFragment : BaseFragment(MessageComposeBinding::inflate), ConnectionListener {
    @Inject
    lateinit var messageSyncRepository: MessageSyncRepository

    @Inject
    lateinit var dispatcher: Dispatcher

    /*
     * Component handling
     */

    var componentContext: ComponentContextWrapper? = null

    @Volatile
    var componentManager: ComponentManagerHolder? = null
    var hasContextWrapper = false
    val componentLock = Any()
    var injected = false

    val chatViewModel by viewModels<ChatViewModel>()
    val messagesViewModel by viewModels<MessagesViewModel>(ownerProducer = { requireParentFragment() })
    private val emotionsViewModel by viewModels<EmotionsViewModel>(ownerProducer = { requireParentFragment() })
    /** The voice recorder (the record button's), the composer's own. */
    val audioRecorder by viewModels<AudioRecorderController>()

    val pickMediaLauncher = registerForResult(
        { uris: List<TypedUri> -> addAttachmentsFromUris(uris) },
        AttachmentPickerContract(8)
    ) as ResultLauncher
    val pickFileLauncher = registerForResult(
        { uri: TypedUri? -> if (uri != null) addAttachmentsFromUris(listOf(uri)) },
        AttachmentPickerContract(3)
    ) as ResultLauncher
    val takePictureLauncher = registerForResult(
        { uri: TypedUri? -> if (uri != null) addAttachmentsFromUris(listOf(uri)) },
        AttachmentPickerContract(4)
    ) as ResultLauncher
    val cameraPermissionLauncher = registerForResult(
        { granted: Boolean -> cameraPermission.onResult(granted) },
        RequestPermissionContract(1)
    ) as ResultLauncher
    /**
     * The permission request must be created after its launcher field, since the launcher callback
     * reads this field.
     */
    val cameraPermission = PermissionRequest(this, "android.permission.CAMERA", this::onRequestCameraPermission)
    val audioPermissionLauncher = registerForResult(
        { granted: Boolean -> audioPermission.onResult(granted) },
        RequestPermissionContract(1)
    ) as ResultLauncher
    val audioPermission = PermissionRequest(this, "android.permission.RECORD_AUDIO", this::onRequestAudioPermission)

    override fun onViewCreated(binding: ViewBinding, savedInstanceState: Bundle?) {
        binding as MessageComposeBinding
        val input: MessageField = binding.input

        /*
         * Emotions button handling
         */

        val emotionsButtonState = combine(
            input.isEmpty.readOnly(),
            messagesViewModel.pendingAttachments,
            messagesViewModel.editing
        ) { isEmpty, attachments, editing -> Triple(isEmpty, attachments, editing) }
        val destinationState = combine(
            messagesViewModel.destination,
            (requireParentFragment() as MessageComposeContainerFragment).getChatActionsViewModel().hideBottomBar.toFlow()
        ) { destination, hideBottomBar -> destination to hideBottomBar }

        /*
         * Preview handling
         */

        val sendState = combine(
            emotionsButtonState.distinctUntilChanged(),
            destinationState.distinctUntilChanged(),
            emotionsViewModel.showEmotions,
            messagesViewModel.reply,
            chatViewModel.chat.readOnly(),
            chatViewModel.self.readOnly()
        ) { buttonState, destination, showEmotions, reply, chat, self ->
            UIState(buttonState, destination, showEmotions, reply, chat, self)
        }.distinctUntilChanged()
            .combine(audioRecorder.recordingStart) { state, started -> state.copy(recordingStartedAt = started as Long) }
        val sendStateOwner = viewLifecycleOwner
        sendStateOwner.lifecycle.coroutineScope.launch {
            sendStateOwner.repeatOnLifecycle {
                // collectLatest cancels the previous binding on each new state, which ends the
                // editing collect and the recording timer loop started for it.
                sendState.collectLatest { state -> bindSendButtonState(this, binding, state) }
            }
        }

        val emotionsState = combine(
            emotionsButtonState,
            chatViewModel.chat.readOnly(),
            chatViewModel.self.readOnly(),
            emotionsViewModel.showEmotions.filterNotNull()
        ) { buttonState, chat, self, showEmotions -> listOf(buttonState, chat, self, showEmotions) }
            .distinctUntilChanged()
        val emotionsOwner = viewLifecycleOwner
        emotionsOwner.lifecycle.coroutineScope.launch {
            emotionsOwner.repeatOnLifecycle {
                emotionsState.collect { state -> updateEmotionsButton(state) }
            }
        }

        /*
         * Actions
         */

        binding.plus.setOnClickListener { onPlusClicked() }
        binding.emoji.setOnClickListener { onEmotionsClicked() }
        // The attach button takes a picture: the camera permission first (onRequestCameraPermission
        // then launches the camera app into a new file, takePictureLauncher).
        binding.attach.setOnClickListener { cameraPermission.request(cameraPermissionLauncher) }

        val context = binding.root.context
        val inputOptions = context.imageFlow.map { settings -> settings.inputOptions }
        val inputOptionsOwner = viewLifecycleOwner
        inputOptionsOwner.lifecycle.coroutineScope.launch {
            inputOptionsOwner.repeatOnLifecycle {
                inputOptions.collect { options -> binding.input.updateOptions(options) }
            }
        }

        // The emotions picker reports back through this child fragment result key, scoped to the
        // view lifecycle.
        childFragmentManager.setFragmentResultListener("messages.emotions", viewLifecycleOwner) { _, result ->
            onEmotionsResult(result)
        }

        val attachmentsAdapter = AttachmentsAdapter(viewLifecycleOwner.lifecycle, this::removeAttachment) { attachment ->
            openAttachment(attachment)
        }

        (binding.attachments.list as RecyclerView).apply {
            // The list's size does not depend on its contents, so item changes skip a full
            // relayout.
            setHasFixedSize(true)

            adapter = attachmentsAdapter
        }

        /*
         * Attachment handling
         */

        val visibleAttachments = combine(
            messagesViewModel.pendingAttachments,
            messagesViewModel.editing
        ) { pending, editing -> if (editing != null) emptyList() else pending }
        val attachmentsOwner = viewLifecycleOwner
        attachmentsOwner.lifecycle.coroutineScope.launch {
            attachmentsOwner.repeatOnLifecycle {
                visibleAttachments.collect { attachments -> attachmentsAdapter.submitList(attachments) }
            }
        }

        input.setOnReceiveContentListener { uris -> addAttachmentsFromUris(uris as List<TypedUri>) }
    }

    fun chatViewModel(): ChatViewModel = chatViewModel

    /**
     * The attachment row's remove action (the adapter's `this::removeAttachment`): a failed
     * attachment first shows why it failed, any other is dropped from the pending ones by the
     * messages view model. Its body stands in DispatchFunction7 selector 2, the function reference
     * that R8 built for it.
     */
    fun removeAttachment(attachment: AttachmentRecord) {
        DispatchFunction7(
            1, this, MessageComposeFragment::class.java, "removeAttachment",
            "removeAttachment(Lunnamed/AttachmentRecord;)V", 0, 2
        ).invoke(attachment)
    }

    override fun getContext(): Context? {
        // Before attach, a null base context is returned unless the wrapper was flagged as usable
        // without one.
        if (super.getContext() == null && !hasContextWrapper) return null
        ensureContextWrapper()
        return componentContext
    }

    fun onAttachContextHelper() {
        if (!injected) {
            injected = true
            // The injected flag keeps these fields from being reassigned when both onAttach
            // overloads run for the same attach.
            val singletonComponent = ((generatedComponent() as MessageComposeFragmentInjector) as FragmentComponentImpl).singletonComponent
            messageSyncRepository = singletonComponent.messageSyncRepository.get() as MessageSyncRepository
            dispatcher = singletonComponent.dispatcherProvider.get() as Dispatcher
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The fragment must not be reattached to a different activity, since the wrapped context
        // and injected fields stay bound to the first one.
        StatePreconditions.checkState(
            componentContext == null || ComponentManagerHolder.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        onAttachContextHelper()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        onAttachContextHelper()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).run {
            // Views inflated by this fragment get the component-aware context instead of the plain
            // activity context.
            cloneInContext(ComponentContextWrapper(this, this@MessageComposeFragment))
        }
    }

    override fun onResume() {
        super.onResume()

        val input = messagesViewModel.pendingInput
        // The pending input is cleared before use so it is applied once, not again on every
        // resume.
        messagesViewModel.pendingInput = null
        if (input != null) {
            input.text?.let {
                (binding as MessageComposeBinding?)?.input?.setText(it)
            }
        }
        if (input != null) {
            val uris = input.uris
            if (uris != null && uris.isNotEmpty()) {
                messagesViewModel.addAttachments(uris.map { uri ->
                    createAttachmentSource(requireContext(), uri.uri, uri.type)
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // During a configuration change the chat stays open, because the view model outlives the
        // recreated view.
        if (requireActivity().isChangingConfigurations.not()) chatViewModel.close()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = fragmentViewModelFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field plus the lock ensure that only one holder is
        // ever created, even if called from several threads.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManagerHolder(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            // The flag is computed once with the wrapper, because componentContext is non-null
            // afterwards and this block is skipped.
            hasContextWrapper = ContextFix.isDisabled(super.getContext())
        }
    }

    /*
     * Main methods
     */

    fun addAttachmentsFromUris(uris: List<TypedUri>) {
        messagesViewModel.addAttachments(uris.mapNotNull {
            // With no type given, the content resolver is asked for it; a failure is logged and
            // that uri is dropped by mapNotNull, and an unknown type is passed as an empty string.
            if (it.type.isEmpty()) kotlin.runCatching {
                val context = requireContext()
                createAttachmentSource(context, it.uri, requireContext().contentResolver.getType(it.uri) ?: "")
            }.onFailure { Log2.d("messages.compose", it) }
                .getOrNull()
            else createAttachmentSource(requireContext(), it.uri, it.type)
        })
    }

    suspend fun bindSendButtonState(scope: CoroutineScope2, binding: MessageComposeBinding, state: UIState) {
        binding.recordingIndicator.isActivated = false
        bindPreviewTitle(binding, state)
        val editing = state.editing
        val canAudio = state.canRecordAudio
        val explainRepliesDisabled: ExplainRepliesDisabled = state.members
        val isDisabled = state.isDisabled

        /*
         * Editing a message.
         */
        if (editing != null) {
            updateModeVisibility(binding, MODE_EDITING)
            val sendButton: ImageView = binding.sendButton
            sendButton.visibility = View.VISIBLE
            sendButton.isEnabled = true
            sendButton.contentDescription = getString(R.string.message_send)
            sendButton.setImageResource(R.drawable.ic_send_message)
            sendButton.setOnClickListener { onSendClicked(state) }
            // This collect does not return while the draft state keeps emitting, so the text and
            // recording branches below are reached only if that flow completes; collectLatest on
            // sendState cancels it when a new UI state arrives.
            messagesViewModel.draft.state.readOnly().collect { sending ->
                binding.sendButton.isEnabled = !sending
            }
        }

        // A start time of zero or less means no recording is running, and the button shows text
        // mode.
        if (state.recordingStartedAt <= 0L) {
            updateModeVisibility(binding, MODE_TEXT)
            val sendButton: ImageView = binding.sendButton
            binding.input.isEnabled = !isDisabled && explainRepliesDisabled.permissions.canWrite
            sendButton.visibility = View.VISIBLE
            sendButton.isEnabled = !isDisabled && explainRepliesDisabled.permissions.canWrite
            if (canAudio) {
                val context = binding.root.context
                if (context.packageManager.hasSystemFeature("android.hardware.microphone")) {
                    sendButton.contentDescription = getString(R.string.message_start_audio_recording)
                    sendButton.setImageResource(R.drawable.ic_voice_message_record_start)
                    sendButton.setOnClickListener { onRecordClicked() }
                    // Returning here skips the send setup below, so on devices with a microphone
                    // an audio-capable chat offers recording, not sending.
                    return
                }
            }
            sendButton.contentDescription = getString(R.string.message_send)
            sendButton.setImageResource(R.drawable.ic_send_message)
            // With audio allowed but no microphone, the send button is disabled rather than
            // offering a send action.
            sendButton.isEnabled = sendButton.isEnabled && !canAudio
            sendButton.setOnClickListener { onSendClicked(binding, state) }
            return
        }

        updateModeVisibility(binding, MODE_RECORDING)
        val sendButton: ImageView = binding.sendButton
        sendButton.isEnabled = true
        sendButton.contentDescription = getString(R.string.message_start_audio_recording)
        sendButton.setImageResource(R.drawable.ic_voice_message_record_stop)
        sendButton.setOnClickListener { onRecordClicked() }

        binding.recordingIndicator.isActivated = true

        // Refreshes the recording time every second while the scope is active.
        while (scope.isActive) {
            // Elapsed time is measured on the same monotonic clock as recordingStartedAt, so
            // wall-clock changes do not shift the timer.
            val elapsed = SystemClock.elapsedRealtime() - state.recordingStartedAt
            val timer: TextView = binding.timer
            val seconds = elapsed / 1000L
            val minutes = seconds / 60L
            val hours = minutes / 60L
            // Hours appear only once they are nonzero: 3725000 ms shows "1:02:05", while 125000 ms
            // shows "02:05".
            timer.text = if (hours > 0L) String.format(
                Locale.ROOT,
                "%d:%02d:%02d", hours, minutes % 60L, seconds % 60L
            )
            else String.format(Locale.ROOT, "%02d:%02d", minutes, seconds % 60L)
            delay(1000L)
        }
    }

    /**
     * Binds the preview title.
     */
    suspend fun bindPreviewTitle(binding: MessageComposeBinding, state: UIState) {
        val reply = state.reply
        if (reply == null) {
            binding.replyContainer.visibility = View.GONE
            binding.replyIndicator.visibility = View.GONE
        } else {
            binding.replyContainer.visibility = View.VISIBLE
            binding.replyIndicator.visibility = View.VISIBLE

            val authorId: Uuid? = reply.message.sender
            binding.previewSubtitle.text = authorId?.let { state.members.getCommonItemOrNull(it)?.displayName() }
            val previewTitle: TextView = binding.previewTitle
            val context = binding.root.context
            val attachments = reply.attachments
            previewTitle.text = preview(context, reply.message, { attachments }, state.members, 0, true)
        }
    }

    /*
     * Actions (bodies written)
     */

    /**
     * The send button: every non-empty text, or the pending attachments, go out as one message
     * (MessagesViewModel.sendMessage, mask 4: no event), replying to the reply bar's message, under
     * the uuid of the message being edited, else with the draft's bundle of attachments when it has
     * any; then the draft is cleared, the edit ends and
     * the field is emptied. An empty tap keeps an ongoing edit. The first commit's body
     * (CompositeClickListener kind 6) sent the emotions picked in the picker first, each as its
     * own message: here a picked emotion goes out when it is picked (onEmotionsResult).
     */
    fun onSendClicked(binding: MessageComposeBinding, state: UIState) {
        val text = binding.input.text
        val message = text?.trim()?.toString()
        val attachments = messagesViewModel.pendingAttachments.value
        if (!message.isNullOrEmpty() || attachments.isNotEmpty()) {
            MessagesViewModel.sendMessage(
                messagesViewModel, messagesViewModel.chatId, message, null,
                messagesViewModel.editing.value ?: messagesViewModel.bundle.takeIf { attachments.isNotEmpty() },
                state.reply?.message?.id, 4
            )
            MessagesViewModel.clearDraft(messagesViewModel)
            if (messagesViewModel.editing.value != null) messagesViewModel.editing.value = null
            binding.input.setText("")
        }
    }

    /** The send button while a message is edited: the edit's save, sent as any other message. */
    fun onSendClicked(state: UIState) {
        val binding = binding as MessageComposeBinding? ?: return
        onSendClicked(binding, state)
    }

    /** The plus button: the media picker for pictures and videos to attach. */
    fun onPlusClicked() {
        pickMediaLauncher.launch(AttachmentPickerContract.imagesAndVideos())
    }

    /**
     * The record button: with no recording running, asks for the microphone first
     * (onRequestAudioPermission starts the recording); while one runs, the button stops it and the
     * record goes out as a voice message, as MessageAttachmentClickListener kind 0 sends it: no text,
     * the record's uuid as the upload bundle its file was stored under, replying to the reply bar's
     * message (sendMessage mask 6); then the draft is cleared. The record's file is stored by the
     * recorder's own scope (DatabaseTaskLambda); the send waits for that, so the message takes it.
     */
    fun onRecordClicked() {
        if ((audioRecorder.recordingStart.value as Long) == 0L) {
            audioPermission.request(audioPermissionLauncher)
            return
        }
        audioRecorder.finishRecording()
        val record = audioRecorder.result.value as CachedFile? ?: return
        val replyTo = messagesViewModel.reply.value?.message?.id
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            ViewModelScopes.scopeOf(audioRecorder).coroutineContext.job.children.toList().joinAll()
            MessagesViewModel.sendMessage(messagesViewModel, messagesViewModel.chatId, null, null, record.uuid, replyTo, 6)
            MessagesViewModel.clearDraft(messagesViewModel)
            // The record is sent: the recorder forgets it without dropping its stored file.
            audioRecorder.stopAndRelease(true)
        }
    }

    /**
     * The emotions button opens the emotion picker as the first commit's opener does
     * (ComposeUtils4.showEmotionsPicker): the keyboard is hidden (from the focused view, else the
     * window's), then EmotionPickerFragment shows as this composer's child under
     * "messages.emotions.picker", so its answer comes to the "messages.emotions" listener; the
     * pane's emotions state shows it open until it answers or closes.
     */
    fun onEmotionsClicked() {
        val activity = activity
        val inputMethodManager = activity?.getSystemService(InputMethodManager::class.java)
        if (inputMethodManager != null) {
            val focus = activity.currentFocus ?: activity.window?.decorView
            if (focus != null) inputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
        }
        emotionsViewModel.showEmotions.value = true
        val picker = EmotionPickerFragment()
        // A picker closed without an answer (cancelled) no longer shows either.
        picker.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emotionsViewModel.showEmotions.value = false
        })
        picker.show(childFragmentManager, "messages.emotions.picker")
    }

    /** The emotions button is marked while the emotions panel shows. */
    fun updateEmotionsButton(state: List<Any?>) {
        val binding = binding as MessageComposeBinding? ?: return
        binding.emoji.isActivated = state[3] == true
    }

    /**
     * The emotions picker's answer ("messages.emotions", SwitchLambda2 kind 9: the picked emotion's
     * slug): the panel closes and the emotion goes out at once as its own message, as the first
     * commit's send button sent each picked emotion (CompositeClickListener kind 6): the slug as the
     * text, the "emotion" event, no bundle and no reply (sendMessage mask 24).
     */
    fun onEmotionsResult(result: Bundle) {
        emotionsViewModel.showEmotions.value = false
        val slug = result.getString("slug") ?: return
        MessagesViewModel.sendMessage(messagesViewModel, messagesViewModel.chatId, slug, "emotion", null, null, 24)
    }

    /** A tap on a pending attachment opens it in the app that shows its type. */
    fun openAttachment(attachment: AttachmentRecord) {
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(attachment.uri, attachment.mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (view.resolveActivity(requireContext().packageManager) != null) startActivity(view)
    }

    /**
     * The camera permission's answer (DispatchFunction7 selector 20): granted takes a picture into
     * a new file of the app's pictures (shared through the pictures provider), denied once does
     * nothing. Denied for good showed an alert (AlertLambda 12), whose texts no file holds: left out.
     */
    fun onRequestCameraPermission(result: PermissionResult) {
        if (result == PermissionResult.Granted) {
            val context = requireContext()
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
            val file = File.createTempFile("Photo${System.currentTimeMillis()}_", ".jpg", dir)
            takePictureLauncher.launch(
                FileProvider.getUriForFile(context, context.getString(R.string.pictures_provider_authority), file)
            )
        }
    }

    /**
     * The microphone permission's answer (DispatchFunction7 selector 21): granted starts the
     * recording (AudioRecorderController.startRecording); denied once does nothing. Denied for good
     * showed an alert (AlertLambda 11), whose texts no file holds: left out.
     */
    fun onRequestAudioPermission(result: PermissionResult) {
        if (result == PermissionResult.Granted) {
            audioRecorder.startRecording()
        }
    }

    companion object {
        private const val MODE_TEXT = 0
        private const val MODE_RECORDING = 1
        private const val MODE_EDITING = 2

        /**
         * Simple helper method to toggle the visibility of the mode relevant mode describing views.
         */
        @JvmStatic
        fun updateModeVisibility(binding: MessageComposeBinding, mode: Int) {
            binding.input.visibility = if (mode == MODE_TEXT || mode == MODE_EDITING) View.VISIBLE else View.GONE
            binding.timer.visibility = if (mode == MODE_RECORDING) View.VISIBLE else View.GONE
            binding.recording.visibility = if (mode == MODE_RECORDING) View.VISIBLE else View.GONE
            // Editing shows the voice and icon views, recording keeps the icon's space but hides
            // it, and text mode removes it.
            binding.voice.visibility = if (mode == MODE_EDITING) View.VISIBLE else View.GONE
            binding.attach.visibility = if (mode == MODE_TEXT) View.VISIBLE else View.GONE
            binding.emoji.visibility = if (mode == MODE_TEXT) View.VISIBLE else View.GONE
            binding.icon.visibility = when (mode) {
                MODE_RECORDING -> View.INVISIBLE
                MODE_EDITING -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
