package unnamed

import kotlin.uuid.Uuid

/**
 * The composer's UI state (MessageComposeFragment's UIState): the input's button state (whether
 * the field is empty, the pending attachments, the message being edited), the destination with
 * the pane's hide-bottom-bar flag, whether emotions show, the message replied to, the chat and the
 * signed-in user.
 */
data class ComposeUIState(
    val buttonState: kotlin.Triple<Any?, List<Any?>, Uuid?>,
    val destination: kotlin.Pair<Any?, Any?>,
    val showEmotions: Boolean?,
    val reply: ReplyDraft?,
    val chat: ChatInfo2?,
    val self: Uuid?,
    /**
     * When the running audio recording started (elapsedRealtime), 0 when none: the composer's
     * voice recorder's recordingStart (AudioRecorderController).
     */
    val recordingStartedAt: Long = 0L,
) {
    /** The uuid of the message being edited, null when none. */
    val editing: Uuid? get() = buttonState.third

    /** An empty field with nothing attached and no edit offers an audio recording instead of a send. */
    val canRecordAudio: Boolean
        get() = buttonState.first == true && buttonState.second.isEmpty() && editing == null

    val members: ExplainRepliesDisabled get() = ExplainRepliesDisabled(chat, self)

    /** The input is off while the chat is not read yet or the pane hides its bottom bar. */
    val isDisabled: Boolean get() = chat == null || destination.second == true
}
