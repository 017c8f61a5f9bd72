/*
 * Runs one of six message tasks chosen by the selector in the first constructor slot, reusing
 * seven untyped slots whose meaning depends on that selector. Selectors 0, 1, 4 and the else
 * branch run a request and write Loaded(result, extra) into the MutableStateFlow held in target.
 * Selector 2 sets a voice message's views from a playback state and, while that message plays,
 * refreshes them every half second until cancelled. Selector 3 stores a message through the
 * sender's database, then updates notifications. Each secondary constructor fixes the selector or
 * passes it through, and that selector decides every cast invoke makes.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import com.garvivel.android.messenger.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.uuid.Uuid
import kotlin.Unit

/**
 * Runs one of several message tasks, selected by [arguments]: updating a message,
 * sending one, or keeping a voice message's playback views up to date.
 */
class VoiceMessageUpdater private constructor(
    private val arguments: Int,
    private val target: Any?,
    private val extra: Any?,
    private val source: Any?,
    private val duration: Long,
    private val payload: Any?,
    private val owner: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Selector 3 slots: target is the message id, extra is replyTo, source is the text, payload is
     * the caption and owner is the sender.
     */
    constructor(
        sender: MessageSender,
        duration: Long,
        id: Uuid,
        text: String,
        caption: String?,
        replyTo: Long?,
    ) : this(3, id, replyTo, text, duration, caption, sender)

    /**
     * The selector comes from the caller and must be 0, 1, 4 or a value left to the else branch;
     * source must be the view model type that case casts to.
     */
    constructor(
        state: MutableStateFlow<LoadStatus>,
        extra: Any?,
        viewModel: ViewModel,
        duration: Long,
        payload: Any?,
        arguments: Int,
    ) : this(arguments, state, extra, viewModel, duration, payload, null)

    /**
     * Selector 2 leaves target and owner null and duration 0, since that case reads the playback
     * state from invoke's input instead.
     */
    constructor(
        item: VoiceMessageItem,
        binding: VoiceMessageBinding,
        fragment: ChatFragment,
    ) : this(2, null, item, binding, 0L, fragment, null)

    /**
     * Truncates to whole seconds: 3,725,000 ms gives 3725 s, 62 min and 1 h, so "1:02:05"; 65,500
     * ms gives 65 s and no hours, so "01:05".
     */
    private fun formatDuration(millis: Long): String {
        val seconds = millis / 1000L
        val minutes = seconds / 60L
        val hours = minutes / 60L
        return if (hours > 0L) {
            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes % 60L, seconds % 60L)
        } else {
            String.format(Locale.ROOT, "%02d:%02d", minutes, seconds % 60L)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?) {
        when (arguments) {
            0 -> {
                val state = target as MutableStateFlow<LoadStatus>
                val viewModel = source as ConversationViewModel
                val actions = viewModel.messages
                val conversationId = viewModel.conversationId
                val update = payload as MessageUpdate
                // A non-null index sends the update to the local store; null sends it to the
                // remote one, with duration as the extra argument.
                val index = localIndexOf(conversationId)
                val result = if (index != null) {
                    actions.local.applyUpdate(index, update)
                } else {
                    actions.remote.applyUpdate(conversationId, duration, update)
                }
                // extra may be null, which the Long? cast accepts.
                state.value = Loaded(result, extra as Long?)
            }
            1 -> {
                val state = target as MutableStateFlow<LoadStatus>
                val viewModel = source as ConversationViewModel
                val actions = viewModel.messages
                val conversationId = viewModel.conversationId
                val text = payload as String
                val index = localIndexOf(conversationId)
                val result = if (index != null) {
                    actions.local.editText(index, text)
                } else {
                    actions.remote.editText(conversationId, duration, text)
                }
                state.value = Loaded(result, extra as Long?)
            }
            2 -> {
                val item = extra as VoiceMessageItem
                val attachment = item.attachment
                val fragment = payload as ChatFragment
                val binding = source as VoiceMessageBinding
                val durationLabel = binding.duration
                val bubble = binding.bubble
                val waveform = binding.waveform
                val progress = binding.progress
                val playButton = binding.playButton
                val playback = input as PlaybackState
                // The stopped look applies when nothing is playing or a different message is,
                // matched on the attachment id's string form.
                if (playback.status != PlaybackStatus.Playing || attachment.id.toString() != playback.messageId) {
                    playButton.setImageResource(R.drawable.ic_voice_message_play)
                    playButton.setOnClickListener { fragment.play(item) }
                    waveform.visibility = View.VISIBLE
                    progress.visibility = View.GONE
                    bubble.setOnClickListener { fragment.togglePlayback() }
                    durationLabel.text = formatDuration(attachment.durationMillis)
                    // Returns without looping, so these views stay as set until the next playback
                    // state arrives.
                    return
                }
                playButton.setImageResource(R.drawable.ic_voice_message_stop)
                val player = fragment.chatViewModel().voicePlayer
                playButton.setOnClickListener { player.stop() }
                waveform.visibility = View.GONE
                progress.visibility = View.VISIBLE
                bubble.setOnClickListener { fragment.openPlayer(player) }
                val total = player.engine?.totalDuration() ?: 0L
                // Refreshes the elapsed time and progress while playing.
                while (coroutineContext.isActive) {
                    val position = player.engine?.currentPosition() ?: 0L
                    durationLabel.text = formatDuration(position)
                    // Progress is a percentage: 15,000 ms played of 60,000 ms total gives 25.
                    progress.progress = (position * 100.0 / total).toInt()
                    delay(500L)
                }
            }
            3 -> {
                val sender = owner as MessageSender
                val context = sender.context as Context
                // Without an account or a user id, the message is neither stored nor notified.
                val account = AccountStore.currentAccount(context) ?: return
                val userId = account.userId ?: return
                val database = sender.database as DbOpener<*>
                database.withDatabase { db ->
                    sender.storeMessage(
                        db,
                        target as Uuid,
                        userId,
                        source as String,
                        payload as String?,
                        extra as Long?,
                        duration,
                    )
                }
                // Runs after withDatabase returns, so notifications follow the stored message.
                MessageNotifications.update(context, duration)
            }
            4 -> {
                val state = target as MutableStateFlow<LoadStatus>
                val service = (source as BatchViewModel).service
                // Submits the payload list with duration as the first argument.
                val result = service.submit(duration, payload as List<*>)
                state.value = Loaded(result, extra as Long?)
            }
            else -> {
                val state = target as MutableStateFlow<LoadStatus>
                val viewModel = source as GroupViewModel
                val result = viewModel.service.update(viewModel.groupId, duration, payload as GroupChange)
                // Unlike the other cases, extra is passed without a cast.
                state.value = Loaded(result, extra)
            }
        }
    }
}
